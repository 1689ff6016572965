// Stand-in for the Adobe Experience Platform Mobile SDK's Target extension, which no registry serves.
package com.adobe.marketing.mobile;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Target extension. There is no Target server: an mbox has an offer only when a test's own call
 * puts one ({@link #putOffer}), so content requests are answered with that offer or each
 * request's default content, and prefetches and notifications are only logged.
 */
public final class Target {
    private static final Map<String, String> offers = new ConcurrentHashMap<>();

    private Target() {
    }

    /**
     * The offer's content that the mbox answers from now on, or none with a null content (for
     * test drivers: nothing in the app sets an offer).
     */
    public static void putOffer(String mboxName, String content) {
        if (content == null) {
            offers.remove(mboxName);
        } else {
            offers.put(mboxName, content);
        }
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
     * Loads the content of the given mboxes; each request's callback gets its mbox's offer, or its
     * default content.
     */
    public static void f(List<TargetRequest> requests, TargetParameters parameters) {
        if (requests == null) {
            return;
        }
        for (TargetRequest request : requests) {
            MobileCore.log("retrieveLocationContent " + request.mboxName + " " + request.parameters);
            if (request.contentCallback != null) {
                request.contentCallback.call(offers.getOrDefault(request.mboxName, request.defaultContent));
            }
        }
    }
}
