/*
 * Deeplink handler for the insurance overview screen. It is ready when the subscription-check use
 * case returns true for an empty input. Its reset moves the shared overview tab counter to the
 * insurance tab.
 */
package app.overview;

import app.deeplink.ui.CounterStateHolder;
import app.deeplink.ui.DeeplinkHandler;
import app.deeplink.ui.DeeplinkScreen;
import app.insurance.usecase.CheckSubscriptionStatus;
import kotlin.jvm.internal.Intrinsics;
import usecases.UseCase3;

public final class InsuranceOverviewTab implements DeeplinkHandler {
    public final CounterStateHolder overviewTabPositionChanger;
    /**
     * The field name differs from the constructor parameter areInsurancesInCache, but both hold
     * the same use case.
     */
    public final CheckSubscriptionStatus insuranceCache;

    public InsuranceOverviewTab(CounterStateHolder overviewTabPositionChanger, CheckSubscriptionStatus areInsurancesInCache) {
        Intrinsics.checkNotNullParameter(overviewTabPositionChanger, "overviewTabPositionChanger");
        Intrinsics.checkNotNullParameter(areInsurancesInCache, "areInsurancesInCache");
        this.overviewTabPositionChanger = overviewTabPositionChanger;
        this.insuranceCache = areInsurancesInCache;
    }

    @Override
    public boolean isReady() {
        // The check runs again on every call with a new empty input, and nothing is cached here.
        return this.insuranceCache.execute(new UseCase3.UseCaseEmpty());
    }

    @Override
    public DeeplinkScreen getDeeplink() {
        return DeeplinkScreen.INSURANCE_OVERVIEW;
    }

    @Override
    public void reset() {
        // position of the insurance tab in the overview
        this.overviewTabPositionChanger.setCount(4);
    }
}
