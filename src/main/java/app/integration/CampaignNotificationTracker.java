/*
 * Reports push-notification outcomes to Adobe Campaign Classic. Both callbacks build the same
 * parameter map from the notification: success passes it to CampaignClassic.d and error passes it
 * to CampaignClassic.c. Neither call is made unless both ids are present.
 */
package app.integration;

import com.adobe.marketing.mobile.CampaignClassic;

import app.callback.ActionCallback;
import app.pin.token.Notification2;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Map;

public final class CampaignNotificationTracker implements ActionCallback {

    @Override
    public void onSuccess(Notification2 notificationVO) {
        Intrinsics.checkNotNullParameter(notificationVO, "notificationVO");

        Map<String, String> campaignParams = buildCampaignParams(notificationVO);
        if (campaignParams != null) {
            CampaignClassic.d(campaignParams);
        }
    }

    @Override
    public void onError(Notification2 notificationVO) {
        Intrinsics.checkNotNullParameter(notificationVO, "notificationVO");

        Map<String, String> campaignParams = buildCampaignParams(notificationVO);
        if (campaignParams != null) {
            CampaignClassic.c(campaignParams);
        }
    }

    /**
     * Puts the delivery id under "_dId" and the message id under "_mId", skipping nulls. For
     * example, a delivery id "x" with a null message id gives a map of size 1, so null is returned
     * and nothing is sent.
     */
    public final Map<String, String> buildCampaignParams(Notification2 notificationVO) {
        Map<String, String> campaignConfigParams = new HashMap<>();

        String deliveryId = notificationVO.getAdobeDeliveryID();
        if (deliveryId != null) {
            campaignConfigParams.put("_dId", deliveryId);
        }

        String messageId = notificationVO.getAdobeMessageID();
        if (messageId != null) {
            campaignConfigParams.put("_mId", messageId);
        }

        // Tracking needs both ids; otherwise nothing is sent
        return campaignConfigParams.size() == 2 ? campaignConfigParams : null;
    }
}
