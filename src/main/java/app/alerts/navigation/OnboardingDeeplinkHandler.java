/*
 * Handles two deeplinks, one opening the alert configuration screen and one opening onboarding.
 * createDeeplinkMatchers registers both with codes 11 and 10. onDeeplinkEvent matches the incoming
 * origin URI with the matcher from DeeplinkManager and dispatches by code. isAllowed holds back
 * the onboarding link until the security preferences report onboarding as completed. Both
 * navigation paths start their activity from whatever activity the tracker reports as current, and
 * do nothing when there is none.
 */
package app.alerts.navigation;

import android.content.Context;
import android.content.Intent;

import com.braroto.android_onboarding.presentation.activities.OnboardingActivity;

import app.deeplink.ui.DeeplinkConf;
import app.deeplink.ui.DeeplinkManager;
import app.deeplink.ui.DeeplinkRequest;
import app.deeplink.ui.DeeplinkScreen;

import kotlin.jvm.internal.Intrinsics;

import app.security2.SecurityPreferencesStore;

import app.session.ActivityTracker;

import java.util.List;

import kotlin.Unit;

import app.collections.CollectionUtils;

public final class OnboardingDeeplinkHandler extends DeeplinkManager {
    // Codes returned by the URI matcher for the registered deeplinks.
    public static final int alertsMatchCode = 10;

    public final ActivityTracker activityProvider;
    public final SecurityPreferencesStore permissionPreference;
    public static final int onboardingMatchCode = 11;

    public OnboardingDeeplinkHandler(ActivityTracker activityProvider, SecurityPreferencesStore permissionPreference) {
        Intrinsics.checkNotNullParameter(activityProvider, "activityProvider");
        Intrinsics.checkNotNullParameter(permissionPreference, "permissionPreference");
        this.activityProvider = activityProvider;
        this.permissionPreference = permissionPreference;
    }

    @Override
    public boolean onDeeplinkEvent(DeeplinkRequest deeplinkEvent) {
        Intrinsics.checkNotNullParameter(deeplinkEvent, "deeplinkEvent");
        // A URI that matches neither registered code falls through both branches, and the method
        // still returns true.
        int matchCode = getUriMatcher().match(deeplinkEvent.getOriginUri());
        if (matchCode == alertsMatchCode) {
            navigateToAlerts(deeplinkEvent);
        } else if (matchCode == onboardingMatchCode) {
            navigateToOnboarding();
        }
        return true;
    }

    @Override
    public List<DeeplinkConf> createDeeplinkMatchers() {
        // Each entry pairs two URI strings with the code that onDeeplinkEvent and isAllowed
        // compare against, plus a screen list holding only SESSION.
        return CollectionUtils.asList(
                new DeeplinkConf("permisos", "/onboarding", onboardingMatchCode, CollectionUtils.asList(DeeplinkScreen.SESSION)),
                new DeeplinkConf("android_navigation", "configuracion_alertas", alertsMatchCode, CollectionUtils.asList(DeeplinkScreen.SESSION))
        );
    }

    @Override
    public boolean isAllowed(DeeplinkRequest deeplinkEvent) {
        Intrinsics.checkNotNullParameter(deeplinkEvent, "deeplinkEvent");
        // Only the onboarding link is gated. Code 10 makes the first operand true and returns
        // without reading the preference, while code 11 returns isOnboardingCompleted().
        return getUriMatcher().match(deeplinkEvent.getOriginUri()) != onboardingMatchCode || this.permissionPreference.isOnboardingCompleted();
    }

    public final Context getActivityContext() {
        // Null when the tracker has no current activity; both navigation methods then start
        // nothing.
        return this.activityProvider.getCurrentActivity();
    }

    public final void navigateToAlerts(DeeplinkRequest deeplinkEvent) {
        Context context = getActivityContext();
        if (context != null) {
            Intent intent = AlertConfigurationIntents.INSTANCE.createAlertConfigurationIntent(context);
            context.startActivity(intent);
        }
    }

    public final void navigateToOnboarding() {
        Context activityContext = getActivityContext();
        if (activityContext != null) {
            Intent onboardingIntent = new Intent(activityContext, OnboardingActivity.class);
            // Uses the same clear-top behaviour as the alert intents, so activities above an
            // existing onboarding screen in the task are cleared.
            onboardingIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            Unit unit = Unit.INSTANCE;
            activityContext.startActivity(onboardingIntent);
        }
    }
}
