// Stand-in for the Adobe Experience Platform Mobile SDK's Lifecycle extension, which no registry serves.
package com.adobe.marketing.mobile;

/**
 * The Lifecycle extension: the app only registers it with MobileCore.
 */
public final class Lifecycle {
    private Lifecycle() {
    }

    /**
     * Registers the extension.
     */
    public static void b() {
        MobileCore.registerExtension("Lifecycle");
    }
}
