// Stand-in for the Adobe Experience Platform Mobile SDK's Signal extension, which no registry serves.
package com.adobe.marketing.mobile;

/**
 * The Signal extension: the app only registers it with MobileCore.
 */
public final class Signal {
    private Signal() {
    }

    /**
     * Registers the extension.
     */
    public static void b() {
        MobileCore.registerExtension("Signal");
    }
}
