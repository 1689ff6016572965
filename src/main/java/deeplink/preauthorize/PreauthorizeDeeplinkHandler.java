/*
 * Handles a group of deep links. createDeeplinkMatchers registers three configurations, each
 * pairing two path strings with an integer code and a list of DeeplinkScreen values.
 * onDeeplinkEvent matches the incoming origin URI through getUriMatcher() and dispatches on that
 * code. Two codes open the account detail activity from whichever activity the tracker reports as
 * current. The third code writes to the shared counter holder instead of starting anything.
 * isAllowed accepts every request.
 */
package deeplink.preauthorize;

import android.content.Context;

import app.deeplink.ui.CounterStateHolder;
import app.deeplink.ui.DeeplinkConf;
import app.deeplink.ui.DeeplinkManager;
import app.deeplink.ui.DeeplinkRequest;
import app.deeplink.ui.DeeplinkScreen;
import kotlin.jvm.internal.Intrinsics;
import app.session.ActivityTracker;

import com.braroto.android_new_prestamos.presentation.activities.PreauthorizeAccountDetailActivity;

import java.util.List;

import app.collections.CollectionUtils;

public final class PreauthorizeDeeplinkHandler extends DeeplinkManager {
    public final CounterStateHolder overviewTabPositionChanger;
    public final ActivityTracker activityProvider;

    public PreauthorizeDeeplinkHandler(CounterStateHolder overviewTabPositionChanger, ActivityTracker activityProvider) {
        Intrinsics.checkNotNullParameter(overviewTabPositionChanger, "overviewTabPositionChanger");
        Intrinsics.checkNotNullParameter(activityProvider, "activityProvider");
        this.overviewTabPositionChanger = overviewTabPositionChanger;
        this.activityProvider = activityProvider;
    }

    @Override // app.deeplink.ui.DeeplinkManager
    public List<DeeplinkConf> createDeeplinkMatchers() {
        // The codes 10, 11 and 12 given here are the values the switch in onDeeplinkEvent branches on.
        // Keep both places in step when adding or renumbering links.
        return CollectionUtils.listOf(new DeeplinkConf[]{
            new DeeplinkConf("android_navigation", "prestamos", 11, CollectionUtils.listOf(new DeeplinkScreen[]{DeeplinkScreen.SESSION, DeeplinkScreen.LOAN_OVERVIEW})),
            new DeeplinkConf("android_navigation", "preautorizado_cuenta", 10, CollectionUtils.listOf(new DeeplinkScreen[]{DeeplinkScreen.SESSION})),
            new DeeplinkConf("preautorizado", "cuenta", 12, CollectionUtils.listOf(new DeeplinkScreen[]{DeeplinkScreen.SESSION}))
        });
    }

    @Override // app.deeplink.ui.DeeplinkManager
    public boolean onDeeplinkEvent(DeeplinkRequest deeplinkEvent) {
        Intrinsics.checkNotNullParameter(deeplinkEvent, "deeplinkEvent");
        // Codes 10 and 12 lead to the same screen. A URI that matches none of the codes falls
        // through the switch with no action, yet the method still returns true.
        switch (getUriMatcher().match(deeplinkEvent.getOriginUri())) {
            case 10:
                openAccountDetail();
                break;
            case 11:
                openOverviewTab();
                break;
            case 12:
                openAccountDetail();
                break;
        }
        return true;
    }

    @Override // app.deeplink.ui.DeeplinkManager
    public boolean isAllowed(DeeplinkRequest deeplinkEvent) {
        Intrinsics.checkNotNullParameter(deeplinkEvent, "deeplinkEvent");
        return true;
    }

    public final Context getContext() {
        return activityProvider.getCurrentActivity();
    }

    public final void openOverviewTab() {
        // Writes the fixed value 2 into the holder and starts no activity, so this path does not
        // need a current activity.
        overviewTabPositionChanger.setCount(2);
    }

    public final void openAccountDetail() {
        Context context = getContext();
        // The tracker may report no current activity; in that case the link is dropped silently
        // and nothing is started.
        if (context != null) {
            context.startActivity(PreauthorizeAccountDetailActivity.Companion.createIntent(context));
        }
    }
}
