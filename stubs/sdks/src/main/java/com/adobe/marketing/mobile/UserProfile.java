// Stand-in for the Adobe Experience Platform Mobile SDK's UserProfile extension, which no registry serves.
package com.adobe.marketing.mobile;

/**
 * The UserProfile extension: the app only registers it with MobileCore.
 */
public final class UserProfile {
    private UserProfile() {
    }

    /**
     * Registers the extension.
     */
    public static void b() {
        MobileCore.registerExtension("UserProfile");
    }
}
