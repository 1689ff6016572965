/*
 * Hands an FCM token to CampaignClassic.a together with the SHA-256 hash of the client id (never
 * the raw id), plus the app language and version as a two-entry map; RegistrationStatusCallback
 * logs the outcome.
 */
package app.marketing;

import android.util.Log;

import com.adobe.marketing.mobile.CampaignClassic;

import app.date.Sha256Util;

import kotlin.collections.MapsKt;
import kotlin.TuplesKt;

public final class PushTokenRegistrar {
    public final void registerToken(String clientId, String token, String appLanguage, String appVersion) {
        Log.d("TOKEN_REGISTRATION", "FCM SDK registration token received");
        CampaignClassic.a(token, Sha256Util.INSTANCE.hashSha256(clientId), MapsKt.mapOf(TuplesKt.to("appLanguage", appLanguage), TuplesKt.to("appVersion", appVersion)), RegistrationStatusCallback.INSTANCE);
    }
}
