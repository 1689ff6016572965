/*
 * Gives other code named handles for string resource ids, each field copying one R.string
 * constant. A caller resolves a value with getString or getText, or passes it to an API that takes
 * a string id, such as TextView.setText(int). Every entry is a string, so any number or address a
 * text carries has to be extracted by the caller.
 */
package app.resourceids2;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class ResString {

    /**
     * Private so no instance is created; every member is a static constant.
     */
    private ResString() {
    }

    public static final int accept = R.string.accept;
    public static final int add_photo = R.string.add_photo;
    public static final int appVersionTitle = R.string.appVersionTitle;
    public static final int cancel = R.string.cancel;
    /**
     * changeEmailStep1Loading, loading_message and unprovisionLoading are separate strings, so
     * editing one loading text leaves the others unchanged.
     */
    public static final int changeEmailStep1Loading = R.string.changeEmailStep1Loading;
    public static final int change_photo = R.string.change_photo;
    public static final int defaultEmail = R.string.defaultEmail;
    public static final int defaultPhoneNumber = R.string.defaultPhoneNumber;
    public static final int deviceIdTitle = R.string.deviceIdTitle;
    public static final int firstSectionSubtitle = R.string.firstSectionSubtitle;
    public static final int firstSectionTitle = R.string.firstSectionTitle;
    public static final int fundDepositText = R.string.fundDepositText;
    /**
     * helpUrl and privacyPolicyUrl are string ids; resolve them with getString before building a
     * Uri from them.
     */
    public static final int helpUrl = R.string.helpUrl;
    public static final int languageTitle = R.string.languageTitle;
    public static final int lastAccess = R.string.lastAccess;
    public static final int last_entry_datetime = R.string.last_entry_datetime;
    public static final int legalAdviceText = R.string.legalAdviceText;
    public static final int loading_message = R.string.loading_message;
    public static final int logoutMessage = R.string.logoutMessage;
    public static final int logoutTitle = R.string.logoutTitle;
    /**
     * The primary through septenary Title and Description fields share their names with ResColor
     * fields, but here they are string ids, so the same name yields different values in the two
     * classes.
     */
    public static final int primaryDescription = R.string.primaryDescription;
    public static final int primaryTitle = R.string.primaryTitle;
    public static final int privacyPolicyUrl = R.string.privacyPolicyUrl;
    public static final int quaternaryDescription = R.string.quaternaryDescription;
    public static final int quaternaryTitle = R.string.quaternaryTitle;
    public static final int quinaryDescription = R.string.quinaryDescription;
    public static final int quinaryTitle = R.string.quinaryTitle;
    public static final int secondSectionSubtitle = R.string.secondSectionSubtitle;
    public static final int secondSectionTitle = R.string.secondSectionTitle;
    public static final int secondaryDescription = R.string.secondaryDescription;
    public static final int secondaryTitle = R.string.secondaryTitle;
    public static final int senaryDescription = R.string.senaryDescription;
    public static final int senaryTitle = R.string.senaryTitle;
    public static final int septenaryDescription = R.string.septenaryDescription;
    public static final int septenaryTitle = R.string.septenaryTitle;
    public static final int settingsDevTitle = R.string.settingsDevTitle;
    public static final int terminalAction = R.string.terminalAction;
    public static final int terminalSubtitle = R.string.terminalSubtitle;
    /**
     * terminalSubtitle and terminalSubtitleAndroid are two separate strings; a caller chooses
     * between them explicitly.
     */
    public static final int terminalSubtitleAndroid = R.string.terminalSubtitleAndroid;
    public static final int tertiaryDescription = R.string.tertiaryDescription;
    public static final int tertiaryTitle = R.string.tertiaryTitle;
    public static final int tokenTitle = R.string.tokenTitle;
    public static final int unprovisionLoading = R.string.unprovisionLoading;
    public static final int unprovisionSuccessMessage = R.string.unprovisionSuccessMessage;
    public static final int unprovisionSuccessTitle = R.string.unprovisionSuccessTitle;
    public static final int urlTitle = R.string.urlTitle;
}
