package app.session;

import android.content.Context;

import app.favorite.FavoriteInfo;

import java.util.List;

/**
 * Screen transitions of the login flow. Each call takes the Context to navigate from.
 */
public interface LoginNavigator {
    void showSplash(Context context);

    void login(Context context, boolean autologin);

    void close(Context context);

    void showWelcome(Context context);

    void showSecondFactor(Context context, FavoriteInfo favorite);

    /**
     * The one-argument form that both exits call (the menu's exit, the overview's second back press): leaving the
     * session, as {@link #logout(Context)}. The two-argument form is the favourite's second factor.
     */
    default void showSecondFactor(Context context) {
        logout(context);
    }

    /** The same with the navigator as first argument, as the menu screen calls it. */
    static void showSecondFactor(LoginNavigator navigator, Context context) {
        navigator.showSecondFactor(context);
    }

    void overview(Context context, List<Integer> pendingSections);

    void showDetails(Context context, List<Integer> pendingActionsDetails);

    void showError(Context context, int errorCode);

    /** The login with its default (autologin), the navigator as first argument, as the payment token screen calls it. */
    static void login(LoginNavigator navigator, Context context) {
        Defaults.login$default(navigator, context, false, 2, null);
    }

    /** The login with its default (autologin), as the result screens call it. */
    default void login(Context context) {
        Defaults.login$default(this, context, false, 2, null);
    }

    void logout(Context context);

    /**
     * Leaves a finished operation's summary for the overview, with no pending sections.
     */
    default void navigateFromSummary(Context context) {
        overview(context, java.util.Collections.emptyList());
    }

    final class Defaults {
        /**
         * Bit 2 of mask means autologin was omitted, and it then defaults to true. A non-null
         * superMarker always throws instead of navigating.
         */
        public static void login$default(LoginNavigator navigator, Context context, boolean autologin, int mask, Object superMarker) {
            if (superMarker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: login");
            } else {
                if ((mask & 2) != 0) {
                    autologin = true;
                }

                navigator.login(context, autologin);
            }
        }

        /**
         * Bit 2 of mask marks pendingSections as omitted, which gives null rather than an empty
         * list.
         */
        public static void overview$default(LoginNavigator navigator, Context context, List pendingSections, int mask, Object superMarker) {
            if (superMarker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: overview");
            } else {
                if ((mask & 2) != 0) {
                    pendingSections = null;
                }

                navigator.overview(context, pendingSections);
            }
        }
    }
}
