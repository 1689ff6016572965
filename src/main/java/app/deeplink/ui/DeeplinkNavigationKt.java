/*
 * Forwards a wrapped deeplink's Uri to DeeplinkController.handleUri, passing true, and returns its
 * boolean result.
 */
package app.deeplink.ui;

import com.braroto.core2.deeplinks.DeeplinkUri;

public final class DeeplinkNavigationKt {
    public static final boolean navigate(DeeplinkUri.Deeplink deeplink, DeeplinkController deeplinkController) {
        return deeplinkController.handleUri(deeplink.getDeeplink(), true);
    }
}
