// Stand-in for the Adobe Experience Platform Mobile SDK's Target extension, which no registry serves.
package com.adobe.marketing.mobile;

import java.util.List;

/**
 * Target extension. There is no Target server: no mbox has an offer, so content requests are
 * answered with each request's default content, and prefetches and notifications are only
 * logged.
 */
public final class Target {
    private Target() {
    }

    /**
     * Registers the extension.
     */
    public static void e() {
        MobileCore.registerExtension("Target");
    }

    /**
     * Notifies that an mbox was clicked.
     */
    public static void b(String mboxName, TargetParameters parameters) {
        MobileCore.log("locationClicked " + mboxName + " " + parameters);
    }

    /**
     * Notifies that mboxes were displayed.
     */
    public static void c(List<String> mboxNames, TargetParameters parameters) {
        MobileCore.log("locationsDisplayed " + mboxNames + " " + parameters);
    }

    /**
     * Prefetches the content of the given mboxes. The callback gets an error text, empty here as
     * nothing failed and nothing was fetched.
     */
    public static void d(List<TargetPrefetch> prefetches, TargetParameters parameters, AdobeCallback<String> callback) {
        if (prefetches != null) {
            for (TargetPrefetch prefetch : prefetches) {
                MobileCore.log("prefetch " + prefetch.mboxName + " " + prefetch.parameters);
            }
        }
        if (callback != null) {
            callback.call("");
        }
    }

    /**
     * Loads the content of the given mboxes; each request's callback gets its default content.
     */
    public static void f(List<TargetRequest> requests, TargetParameters parameters) {
        if (requests == null) {
            return;
        }
        for (TargetRequest request : requests) {
            MobileCore.log("retrieveLocationContent " + request.mboxName + " " + request.parameters);
            if (request.contentCallback != null) {
                request.contentCallback.call(request.defaultContent);
            }
        }
    }
}
