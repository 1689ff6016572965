/*
 * Deeplink handler for the STARTED screen. It counts as ready only while the activity tracker
 * reports a current activity. Its reset sends the user to the splash screen through the login
 * navigator, using the stored context.
 */
package app.overview;

import android.content.Context;

import app.deeplink.ui.DeeplinkHandler;
import app.deeplink.ui.DeeplinkScreen;
import kotlin.jvm.internal.Intrinsics;
import app.session.ActivityTracker;
import app.session.LoginNavigator;

public final class StartedTab implements DeeplinkHandler {
    public final Context context;
    public final LoginNavigator navigationProvider;
    public final ActivityTracker activityProvider;

    public StartedTab(Context context, LoginNavigator navigationProvider, ActivityTracker activityProvider) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(navigationProvider, "navigationProvider");
        Intrinsics.checkNotNullParameter(activityProvider, "activityProvider");
        this.context = context;
        this.navigationProvider = navigationProvider;
        this.activityProvider = activityProvider;
    }

    @Override
    public boolean isReady() {
        // A null current activity means not ready.
        return this.activityProvider.getCurrentActivity() != null;
    }

    @Override
    public DeeplinkScreen getDeeplink() {
        return DeeplinkScreen.STARTED;
    }

    @Override
    public void reset() {
        // Uses the Context given at construction, not the tracked current activity.
        this.navigationProvider.showSplash(this.context);
    }
}
