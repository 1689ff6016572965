// Stand-in for the Adobe Experience Platform Mobile SDK's VisitorID, which no registry serves.
package com.adobe.marketing.mobile;

/**
 * A visitor identifier; the app only uses its authentication states.
 */
public final class VisitorID {
    private VisitorID() {
    }

    public enum AuthenticationState {
        AUTHENTICATED
    }
}
