/*
 * Use case that hands a login app-to-app request to the injected loader and returns the loader's
 * suspended result unchanged. execute unwraps the request from its Request holder and passes it,
 * with the coroutine continuation, to OperationLoader.load.
 */
package app2app;

import app.banking.model.Result;
import kotlin.jvm.internal.Intrinsics;
import loginapp.LoginApp2AppRequest;
import loginapp.LoginApp2AppResponse;
import payments.port.OperationLoader;
import kotlin.coroutines.Continuation;
import usecases.UseCase3;

public final class App2AppUseCase extends UseCase3<LoginApp2AppResponse, App2AppUseCase.Request> {
    public final OperationLoader<LoginApp2AppRequest, LoginApp2AppResponse> app2AppRepository;

    /**
     * Wraps the single non-null request so execute takes one parameter type.
     */
    public static final class Request {
        public final LoginApp2AppRequest request;

        public Request(LoginApp2AppRequest request) {
            Intrinsics.checkNotNullParameter(request, "request");
            this.request = request;
        }

        public final LoginApp2AppRequest getRequest() {
            return this.request;
        }
    }

    public App2AppUseCase(OperationLoader<LoginApp2AppRequest, LoginApp2AppResponse> app2AppRepository) {
        Intrinsics.checkNotNullParameter(app2AppRepository, "app2AppRepository");
        this.app2AppRepository = app2AppRepository;
    }

    @Override
    public Object execute(Request param, Continuation<? super Result<? extends LoginApp2AppResponse>> $completion) {
        // The result and any suspension come straight from load; nothing is mapped or caught here.
        return this.app2AppRepository.load(param.getRequest(), $completion);
    }
}
