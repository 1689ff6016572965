/*
 * Refreshes the session like RefreshSubscription, but first clears the GlobalPositionViewModel's
 * state, then returns the flow from SessionSource.refreshSession.
 */
package app.insurance.usecase;

import app.bank.source.SessionSource;
import app.banking.model.ViewState;
import app.insurance2.FlatRateInfo;
import kotlin.coroutines.Continuation;
import usecases.FlowUseCase;
import usecases.UseCase3;
import app.cache.api.GlobalPositionViewModel;

public final class RefreshSubscriptionWithCache extends FlowUseCase<FlatRateInfo, UseCase3.UseCaseEmpty> {
    public final SessionSource repository;
    public final GlobalPositionViewModel cache;

    public RefreshSubscriptionWithCache(SessionSource repository, GlobalPositionViewModel cache) {
        super();
        this.repository = repository;
        this.cache = cache;
    }

    @Override
    public Object execute(UseCase3.UseCaseEmpty params,
                          Continuation<? super kotlinx.coroutines.flow.Flow<? extends ViewState<? extends FlatRateInfo>>> continuation) {
        // Clearing runs before the refresh starts and does not depend on its outcome, so the cache
        // is already empty even if the refresh later fails.
        cache.clearState();
        return repository.refreshSession(continuation);
    }
}
