// Stand-in for the Adobe Experience Platform Mobile SDK's CampaignClassic extension, which no registry serves.
package com.adobe.marketing.mobile;

import java.util.Map;

/**
 * Campaign Classic extension: device registration and push tracking. There is no campaign
 * server, so a registration is answered as not registered and tracking is only logged.
 */
public final class CampaignClassic {
    private CampaignClassic() {
    }

    /**
     * Registers the extension.
     */
    public static void b() {
        MobileCore.registerExtension("CampaignClassic");
    }

    /**
     * Registers the device's push token for a user key with extra parameters; the callback gets
     * whether the registration succeeded.
     */
    public static void a(String token, String userKey, Map<String, String> additionalParameters, AdobeCallback<Boolean> callback) {
        MobileCore.log("registerDevice for user key " + userKey + " " + (additionalParameters != null ? additionalParameters.keySet() : "[]"));
        if (callback != null) {
            callback.call(Boolean.FALSE);
        }
    }

    /**
     * Tracks that a notification was opened (by delivery id _dId and message id _mId).
     */
    public static void c(Map<String, String> trackInfo) {
        MobileCore.log("trackNotificationClick " + trackInfo);
    }

    /**
     * Tracks that a notification was received (by delivery id _dId and message id _mId).
     */
    public static void d(Map<String, String> trackInfo) {
        MobileCore.log("trackNotificationReceive " + trackInfo);
    }
}
