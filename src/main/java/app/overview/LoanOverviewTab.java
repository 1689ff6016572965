/*
 * Deeplink handler for the loan overview screen. It is ready when the has-selected-item use case
 * returns true for an empty input. Its reset moves the shared overview tab counter to the loans
 * tab.
 */
package app.overview;

import app.deeplink.ui.CounterStateHolder;
import app.deeplink.ui.DeeplinkHandler;
import app.deeplink.ui.DeeplinkScreen;
import app.domain.usecase2.HasSelectedItemUseCase;
import kotlin.jvm.internal.Intrinsics;
import usecases.UseCase3;

public final class LoanOverviewTab implements DeeplinkHandler {
    public final CounterStateHolder overviewTabPositionChanger;
    /**
     * Stored under a different name than the constructor parameter areLoanInCache.
     */
    public final HasSelectedItemUseCase loanCache;

    public LoanOverviewTab(CounterStateHolder overviewTabPositionChanger, HasSelectedItemUseCase areLoanInCache) {
        Intrinsics.checkNotNullParameter(overviewTabPositionChanger, "overviewTabPositionChanger");
        Intrinsics.checkNotNullParameter(areLoanInCache, "areLoanInCache");
        this.overviewTabPositionChanger = overviewTabPositionChanger;
        this.loanCache = areLoanInCache;
    }

    @Override
    public boolean isReady() {
        // The check runs again on every call with a new empty input, and the result is not kept.
        return this.loanCache.execute(new UseCase3.UseCaseEmpty());
    }

    @Override
    public DeeplinkScreen getDeeplink() {
        return DeeplinkScreen.LOAN_OVERVIEW;
    }

    @Override
    public void reset() {
        // position of the loans tab in the overview
        this.overviewTabPositionChanger.setCount(2);
    }
}
