package com.braroto.abancanetwork.utils;

/**
 * The addresses of the bank's services that the network layer asks for; the app hands its
 * implementation to the layer through UrlManagerHolder.
 */
public interface URLManagerInterface {
    String getAutoProvisionFrontURL(String applicationVisibleVersion);

    String getErrorReportURL();

    String getFaqClickURL();

    String getFaqPopularURL();

    String getFaqRatingURL();

    String getFaqSearchURL();

    String getFaqTitleSearchURL();

    String getFrontURL();

    String getMarcarLeidoURL();

    String getOnboardingEnvSelectionUrl();

    String getResetPinUrl(String applicationVisibleVersion);

    String getUploadFileURL(String fileId);

    String getUploadMultipartURL(String uploadId);

    void updateURL(String url);
}
