/*
 * Collects string resource ids for send and request screens, button labels, statuses and account
 * texts. A caller resolves each one through getString. The ids are unchanged copies of the R
 * fields.
 */
package app.resources.ids;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class StringIds {

    /**
     * No instances; the class is read only for its static ids.
     */
    private StringIds() {
    }

    public static final int accountBalanceFormat = R.string.accountBalanceFormat;
    public static final int backButtonText = R.string.backButtonText;
    /**
     * Button labels come in variants per action (plain, Alt, Other, Single), each a separate
     * resource.
     */
    public static final int closeAltButtonText = R.string.closeAltButtonText;
    public static final int closeButtonText = R.string.closeButtonText;
    /**
     * configuredStatus and defaultStatus are two distinct status texts.
     */
    public static final int configuredStatus = R.string.configuredStatus;
    public static final int contact_default_account_text = R.string.contact_default_account_text;
    public static final int defaultStatus = R.string.defaultStatus;
    public static final int dismissAltButtonText = R.string.dismissAltButtonText;
    public static final int dismissButtonText = R.string.dismissButtonText;
    public static final int dismissOtherButtonText = R.string.dismissOtherButtonText;
    public static final int hiddenAccountsCount = R.string.hiddenAccountsCount;
    /**
     * Send and request texts pair up: receiveTitle with sendTitle, requestModeTitle with
     * sendModeTitle, and the syteza request and send ids further down.
     */
    public static final int receiveTitle = R.string.receiveTitle;
    public static final int requestModeTitle = R.string.requestModeTitle;
    public static final int secondFactorHelp = R.string.secondFactorHelp;
    public static final int sendModeTitle = R.string.sendModeTitle;
    public static final int sendMoneyYourAccounts = R.string.sendMoneyYourAccounts;
    public static final int sendTitle = R.string.sendTitle;
    public static final int supportAltButtonText = R.string.supportAltButtonText;
    public static final int supportButtonText = R.string.supportButtonText;
    public static final int supportSingleButtonText = R.string.supportSingleButtonText;
    /**
     * syteza names keep their R spelling. The request and send groups each have a button, an
     * amount button and a first-line default id, and there is a single second-line default.
     */
    public static final int syteza_request_amount_button = R.string.syteza_request_amount_button;
    public static final int syteza_request_button = R.string.syteza_request_button;
    public static final int syteza_request_first_line_text_default = R.string.syteza_request_first_line_text_default;
    public static final int syteza_second_line_text_default = R.string.syteza_second_line_text_default;
    public static final int syteza_send_amount_button = R.string.syteza_send_amount_button;
    public static final int syteza_send_button = R.string.syteza_send_button;
    public static final int syteza_send_first_line_text_default = R.string.syteza_send_first_line_text_default;
    /**
     * Same id as StringResources.title, as both read R.string.title.
     */
    public static final int title = R.string.title;
    public static final int transfer_to = R.string.transfer_to;
}
