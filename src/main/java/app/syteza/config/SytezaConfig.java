package app.syteza.config;

import java.util.ArrayList;
import java.util.Locale;

import app.config.AppConstants;
import app.collections.CollectionUtils;

/**
 * Static configuration for the Syteza provider. The static block below fills the URN list and the
 * shared locale list once, at class load.
 */
public final class SytezaConfig {
    private static final String sytezaDeepLinkUrn = "urn:bm:message";
    private static final String sytezaRequestActivityUrn = "urn:bm:dl:v1";
    private static final String sytezaSendActivityUrn = "urn:bm:dl:v2";
    private static final String sytezaArmActivityUrn = "urn:bm:browser:arm";
    private static final String sytezaMailboxUrn = "urn:bm:mailbox";
    private static final String sytezaMailboxMsgUrn = "urn:bm:mailbox:msg";
    private static final String sytezaAdobeUrn = "urn:bm:adobe:basic";
    private static final String sytezaSecureMessagingUrn = "urn:bm:dl:secure";
    private static final String sytezaRulesTj1Urn = "urn:bm:tj:compra_especial";
    private static final String sytezaRulesTj2Urn = "urn:bm:tj:multibolsillo";
    public static final String providerName = "SYTEZA";
    public static final ArrayList<String> sharedUrls;

    /**
     * The send-money operations the bank's app supports (SendMoneyConfig hands them on as
     * bankAppSupportedSendMoneyOperations): the same list object as AppConstants.paymentMethodNames,
     * not a copy. Changes made through it reach every reader.
     */
    public static final ArrayList<String> getSharedUrls() {
        return sharedUrls;
    }

    public static final String getProviderName() {
        return providerName;
    }

    public static final ArrayList<String> getMessageUrns() {
        return messageUrns;
    }

    static {
        ArrayList<String> locales = AppConstants.locales;
        sharedUrls = AppConstants.paymentMethodNames;
        new Locale("es", "ES");
        new Locale("es", "ES");
        // Eleven URNs, in this order. "urn:bm:syteza" is the only one written inline instead of
        // through a constant.
        messageUrns = CollectionUtils.arrayListOf(new String[]{sytezaDeepLinkUrn, sytezaRequestActivityUrn, sytezaSendActivityUrn, sytezaArmActivityUrn, sytezaMailboxMsgUrn, sytezaMailboxUrn, "urn:bm:syteza", sytezaAdobeUrn, sytezaSecureMessagingUrn, sytezaRulesTj1Urn, sytezaRulesTj2Urn});
    }

    /**
     * The static block above assigns this final field even though it is declared here. Java allows
     * a plain assignment before the declaration's position.
     */
    public static final ArrayList<String> messageUrns;
}
