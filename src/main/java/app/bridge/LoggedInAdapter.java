/*
 * Answers whether the user is logged in by forwarding run, with its params and continuation
 * unchanged, to IsLoggedUC.
 */
package app.bridge;

import analytics.IsEnabledUseCase;
import app.banking.model.Result;
import app.session.usecase.IsLoggedUC;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import usecases.UseCase;
import usecases.UseCase3;

/**
 * Use case to check if user is logged in
 */
public final class LoggedInAdapter extends IsEnabledUseCase {
    public final IsLoggedUC isLoggedUC;

    @Override
    public Object run(UseCase.UseCaseEmpty params, Continuation<? super Result<? extends Boolean>> continuation) {
        // The returned Object is whatever the delegate returns: either a Result or the coroutine
        // suspension marker, as with any Kotlin suspend call made from Java.
        return isLoggedUC.run(params, continuation);
    }

    public LoggedInAdapter(IsLoggedUC isLoggedUC) {
        super();
        Intrinsics.checkNotNullParameter(isLoggedUC, "isLoggedUC");
        this.isLoggedUC = isLoggedUC;
    }
}
