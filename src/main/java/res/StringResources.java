/*
 * Gathers the string ids these callers show, each field carrying the value of the R.string
 * constant of the same name. Names keep the resource's own spelling, so snake_case entries such as
 * dialog_success_description and first_fee_date sit among camelCase ones in one alphabetical list.
 * Nothing here formats or resolves text; callers pass an id to the resources to get the string.
 */
package res;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class StringResources {

    /**
     * Only a holder of constants; the private constructor keeps it from being created.
     */
    private StringResources() {
    }

    public static final int allocateDescription = R.string.allocateDescription;
    public static final int allocateLabel = R.string.allocateLabel;
    public static final int amountTag = R.string.amountTag;
    /**
     * Titles and subtitles come in pairs by prefix, as cardLostTitle with cardLostSubtitle; the
     * endMonth and instalments groups follow the same pattern, instalments adds a hint, and
     * fixedFee adds both a hint and an amount label.
     */
    public static final int cardLostSubtitle = R.string.cardLostSubtitle;
    public static final int cardLostTitle = R.string.cardLostTitle;
    public static final int changeLimitLoadingText = R.string.changeLimitLoadingText;
    public static final int changeLimitTitle = R.string.changeLimitTitle;
    public static final int chargedAmountSubtitle = R.string.chargedAmountSubtitle;
    public static final int copyCardOption = R.string.copyCardOption;
    /**
     * deleteDialogCancel, deleteDialogConfirm and deleteDialogTitle are kept together as one
     * dialog's texts.
     */
    public static final int deleteDialogCancel = R.string.deleteDialogCancel;
    public static final int deleteDialogConfirm = R.string.deleteDialogConfirm;
    public static final int deleteDialogTitle = R.string.deleteDialogTitle;
    public static final int dialog_success_description = R.string.dialog_success_description;
    public static final int emptyTabDescription = R.string.emptyTabDescription;
    public static final int emptyTabSubtitle = R.string.emptyTabSubtitle;
    public static final int emptyTabTitle = R.string.emptyTabTitle;
    public static final int endMonthSubtitle = R.string.endMonthSubtitle;
    public static final int endMonthTitle = R.string.endMonthTitle;
    public static final int expiredOn = R.string.expiredOn;
    public static final int extendLimitTitle = R.string.extendLimitTitle;
    public static final int first_fee_date = R.string.first_fee_date;
    /**
     * fixedFeeAmountLabel here is a string id; res.ColorResources has a color id of the same name,
     * and the two are different resources with different values.
     */
    public static final int fixedFeeAmountLabel = R.string.fixedFeeAmountLabel;
    public static final int fixedFeeHint = R.string.fixedFeeHint;
    public static final int fixedFeeSubtitle = R.string.fixedFeeSubtitle;
    public static final int fixedFeeTitle = R.string.fixedFeeTitle;
    public static final int info_activation = R.string.info_activation;
    /**
     * instalment_info_url, paymentModalityInfoUrl, pinDialogUrl and pinDialogAltUrl are string
     * resources too, so their text can differ per locale like any other entry here.
     */
    public static final int instalment_info_url = R.string.instalment_info_url;
    public static final int instalmentsHint = R.string.instalmentsHint;
    public static final int instalmentsSubtitle = R.string.instalmentsSubtitle;
    public static final int instalmentsTitle = R.string.instalmentsTitle;
    public static final int limitLabel = R.string.limitLabel;
    public static final int paymentModalityInfoUrl = R.string.paymentModalityInfoUrl;
    public static final int paymentModalityTitle = R.string.paymentModalityTitle;
    public static final int percentPaidSubtitle = R.string.percentPaidSubtitle;
    public static final int pinDialogAltUrl = R.string.pinDialogAltUrl;
    public static final int pinDialogUrl = R.string.pinDialogUrl;
    /**
     * The tab texts are not complete sets: primary has a title and a description, secondary and
     * unselected only a subtitle, and tertiary and empty all three, so a missing combination has
     * no id to read.
     */
    public static final int primaryTabDescription = R.string.primaryTabDescription;
    public static final int primaryTabTitle = R.string.primaryTabTitle;
    public static final int quavira_title_monthly = R.string.quavira_title_monthly;
    public static final int quavira_title_operation = R.string.quavira_title_operation;
    public static final int quavira_title_tin = R.string.quavira_title_tin;
    public static final int realizedOn = R.string.realizedOn;
    public static final int request_pin_info = R.string.request_pin_info;
    public static final int revokedOn = R.string.revokedOn;
    public static final int secondaryTabSubtitle = R.string.secondaryTabSubtitle;
    public static final int shareCardOption = R.string.shareCardOption;
    public static final int shareChooserTitle = R.string.shareChooserTitle;
    public static final int signingLoadingText = R.string.signingLoadingText;
    public static final int success_detail_title = R.string.success_detail_title;
    public static final int tertiaryTabDescription = R.string.tertiaryTabDescription;
    public static final int tertiaryTabSubtitle = R.string.tertiaryTabSubtitle;
    public static final int tertiaryTabTitle = R.string.tertiaryTabTitle;
    public static final int title_change_pocket_main = R.string.title_change_pocket_main;
    public static final int unselectedTabSubtitle = R.string.unselectedTabSubtitle;
    public static final int weltaNexSubtitle = R.string.weltaNexSubtitle;
    public static final int weltaNexTitle = R.string.weltaNexTitle;
    public static final int yearFormatShortMonth = R.string.yearFormatShortMonth;
}
