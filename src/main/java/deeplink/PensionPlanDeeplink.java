package deeplink;

import android.content.Context;

import app.broker.url.FindDeferredPlanUseCase;
import app.date.LanguageManager;
import app.deeplink.ui.DeeplinkConf;
import app.deeplink.ui.DeeplinkManager;
import app.deeplink.ui.DeeplinkRequest;
import app.deeplink.ui.DeeplinkScreen;
import kotlin.jvm.internal.Intrinsics;
import app.mapping5.ResponseMapper;
import app.plan.navigation.PlanDetailIntentFactory;
import app.portfolio.Plan;
import app.session.ActivityTracker;

import app.collections.CollectionUtils;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class PensionPlanDeeplink extends DeeplinkManager {
    public final ActivityTracker activityProvider;
    public final FindDeferredPlanUseCase planInvestmentFromHashUC;
    public final LanguageManager localeWrapper;

    public PensionPlanDeeplink(ActivityTracker activityProvider,
                               FindDeferredPlanUseCase getPlanInvestmentFromHashUC,
                               LanguageManager localeWrapper) {
        Intrinsics.checkNotNullParameter(activityProvider, "activityProvider");
        Intrinsics.checkNotNullParameter(getPlanInvestmentFromHashUC, "getPlanInvestmentFromHashUC");
        Intrinsics.checkNotNullParameter(localeWrapper, "localeWrapper");

        this.activityProvider = activityProvider;
        this.planInvestmentFromHashUC = getPlanInvestmentFromHashUC;
        this.localeWrapper = localeWrapper;
    }

    @Override
    public boolean isAllowed(@NotNull DeeplinkRequest deeplinkEvent) {
        Intrinsics.checkNotNullParameter(deeplinkEvent, "deeplinkEvent");
        return true;
    }

    @Override
    public boolean onDeeplinkEvent(@NotNull DeeplinkRequest deeplinkEvent) {
        Intrinsics.checkNotNullParameter(deeplinkEvent, "deeplinkEvent");
        // Only code 10, the code registered in createDeeplinkMatchers, is handled. Any other
        // result skips the lookup, and the method still returns true.
        if (getUriMatcher().match(deeplinkEvent.getOriginUri()) == 10) {
            // Index 1 is read, so at least two segments are needed. With segments [a, b] the plan
            // code is b, while a single segment opens nothing.
            if (deeplinkEvent.getPathSegments().size() >= 2) {
                openPlanDetail(deeplinkEvent.getPathSegments().get(1));
            }
        }
        return true;
    }

    @Override
    public @NotNull List<DeeplinkConf> createDeeplinkMatchers() {
        return CollectionsKt.listOf(new DeeplinkConf("inversiones", "plan_de_pensiones/*", 10,
                CollectionUtils.listOf(new DeeplinkScreen[]{DeeplinkScreen.SESSION})));
    }

    public final Context getContext() {
        return activityProvider.getCurrentActivity();
    }

    public final void openPlanDetail(String planCode) {
        Context context = getContext();
        // The plan lookup runs before the context check, so it happens even when no activity is
        // current.
        Plan plan = planInvestmentFromHashUC.findByPlanCode(planCode);

        // Nothing starts when there is no current activity or no plan matches the code. Neither
        // case reports an error.
        if (context != null && plan != null) {
            context.startActivity(PlanDetailIntentFactory.INSTANCE.createIntent(context,
                    ResponseMapper.transformCard(plan, localeWrapper.getLocale())));
        }
    }
}
