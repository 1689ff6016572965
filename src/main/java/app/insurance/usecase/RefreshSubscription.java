/*
 * Asks the SessionSource to refresh the session and returns the flow of ViewState<FlatRateInfo> it
 * produces; the empty params carry nothing and are ignored. RefreshSubscriptionWithCache does the
 * same after clearing a cache.
 */
package app.insurance.usecase;

import app.bank.source.SessionSource;
import app.banking.model.ViewState;
import app.insurance2.FlatRateInfo;
import kotlin.coroutines.Continuation;
import usecases.FlowUseCase;
import usecases.UseCase3;

public final class RefreshSubscription extends FlowUseCase<FlatRateInfo, UseCase3.UseCaseEmpty> {
    public final SessionSource repository;

    public RefreshSubscription(SessionSource repository) {
        super();
        this.repository = repository;
    }

    @Override
    public Object execute(UseCase3.UseCaseEmpty params,
                          Continuation<? super kotlinx.coroutines.flow.Flow<? extends ViewState<? extends FlatRateInfo>>> continuation) {
        return repository.refreshSession(continuation);
    }
}
