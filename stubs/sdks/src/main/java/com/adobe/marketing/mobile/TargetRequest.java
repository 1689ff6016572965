// Stand-in for the Adobe Experience Platform Mobile SDK's TargetRequest, which no registry serves.
package com.adobe.marketing.mobile;

/**
 * A request for one mbox's content: the callback gets the offer's content, or defaultContent
 * when there is no offer.
 */
public final class TargetRequest {
    final String mboxName;
    final TargetParameters parameters;
    final String defaultContent;
    final AdobeCallback<String> contentCallback;

    public TargetRequest(String mboxName, TargetParameters parameters, String defaultContent, AdobeCallback<String> contentCallback) {
        this.mboxName = mboxName;
        this.parameters = parameters;
        this.defaultContent = defaultContent;
        this.contentCallback = contentCallback;
    }
}
