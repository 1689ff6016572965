/*
 * Reports whether the session has expired by passing run's params and continuation straight to
 * IsSessionExpiredUC. The Boolean Result comes entirely from that delegate.
 */
package app.bridge;

import analytics.CheckFlagUseCase;
import app.banking.model.Result;
import app.session.usecase.IsSessionExpiredUC;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import usecases.UseCase;
import usecases.UseCase3;

/**
 * Use case to check if session has been expired
 */
public final class SessionExpiredAdapter extends CheckFlagUseCase {

    public final IsSessionExpiredUC isSessionExpiredUC;

    @Override
    public Object run(UseCase.UseCaseEmpty params, Continuation<? super Result<? extends Boolean>> continuation) {
        // The same UseCase.UseCaseEmpty instance is reused, so the delegate must accept the
        // UseCase base's empty type.
        return this.isSessionExpiredUC.run(params, continuation);
    }

    public SessionExpiredAdapter(IsSessionExpiredUC isSessionExpiredUC) {
        super();
        Intrinsics.checkNotNullParameter(isSessionExpiredUC, "isSessionExpiredUC");
        this.isSessionExpiredUC = isSessionExpiredUC;
    }
}
