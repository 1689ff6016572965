// Stand-in for the Adobe Experience Platform Mobile SDK's Identity extension, which no registry serves.
package com.adobe.marketing.mobile;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Identity extension: keeps the visitor identifiers synced by the app, in memory only.
 */
public final class Identity {
    private static final Map<String, String> identifiers = Collections.synchronizedMap(new HashMap<String, String>());
    private static volatile VisitorID.AuthenticationState authenticationState;

    private Identity() {
    }

    /**
     * Registers the extension.
     */
    public static void b() {
        MobileCore.registerExtension("Identity");
    }

    /**
     * Syncs the given identifiers (type to id) with one authentication state.
     */
    public static void c(Map<String, String> visitorIds, VisitorID.AuthenticationState state) {
        if (visitorIds == null) {
            return;
        }
        for (Map.Entry<String, String> entry : visitorIds.entrySet()) {
            // Identifiers without type or value are dropped, as an identity service would.
            if (entry.getKey() != null && entry.getValue() != null && !entry.getValue().isEmpty()) {
                identifiers.put(entry.getKey(), entry.getValue());
            }
        }
        authenticationState = state;
        MobileCore.log("identifiers synced: " + identifiers.keySet() + " " + state);
    }
}
