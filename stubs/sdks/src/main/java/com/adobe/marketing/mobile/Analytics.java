// Stand-in for the Adobe Experience Platform Mobile SDK's Analytics extension, which no registry serves.
package com.adobe.marketing.mobile;

/**
 * The Analytics extension: the app only registers it with MobileCore.
 */
public final class Analytics {
    private Analytics() {
    }

    /**
     * Registers the extension.
     */
    public static void d() {
        MobileCore.registerExtension("Analytics");
    }
}
