/*
 * Returns the current session's PIN through the StringParamUseCase contract by delegating to
 * GetPinUC with the caller's continuation.
 */
package app.bridge;

import app.banking.model.Result;
import app.session.usecase.GetPinUC;
import app.usecase.base.StringParamUseCase;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import usecases.UseCase3;

/**
 * returns the pin of the current session
 */
public final class SessionPinAdapter extends StringParamUseCase {

    public final GetPinUC getSessionPinUC;

    @Override
    public Object run(UseCase3.UseCaseEmpty params, Continuation<? super Result<? extends String>> continuation) {
        // The incoming params object is ignored, and a new UseCase3.UseCaseEmpty is created on
        // every call.
        return getSessionPinUC.run(new UseCase3.UseCaseEmpty(), continuation);
    }

    public SessionPinAdapter(GetPinUC getSessionPinUC) {
        super();
        Intrinsics.checkNotNullParameter(getSessionPinUC, "getSessionPinUC");
        this.getSessionPinUC = getSessionPinUC;
    }
}
