/*
 * Collects string ids whose resource names cover amortization, card limits, card locking,
 * statements, the PIN request, card selection and search. Each field copies one R.string int under
 * the resource's own name, so callers can refer to these texts without importing R.
 */
package resources;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class StringResources {

    /**
     * Private so the class is only a holder of static ids and cannot be instantiated.
     */
    private StringResources() {
    }

    /**
     * Fields are sorted by name in plain character order: capitals come before '_', which comes
     * before lower case. For example, cardStroke precedes card_selector_title, and
     * lockSubtitleLocked precedes lockedCardTitle. Keep that order when adding an id.
     */
    public static final int accepted_card_subtitle = R.string.accepted_card_subtitle;
    /**
     * Going by their names, the five amortize ids cover an error text and its button, a loading
     * text, and a success text and its button. Keep them together when that flow gains or loses a
     * state.
     */
    public static final int amortizeError = R.string.amortizeError;
    public static final int amortizeErrorButton = R.string.amortizeErrorButton;
    public static final int amortizeLoading = R.string.amortizeLoading;
    public static final int amortizeSuccess = R.string.amortizeSuccess;
    public static final int amortizeSuccessButton = R.string.amortizeSuccessButton;
    public static final int atmLimitDescription = R.string.atmLimitDescription;
    /**
     * cardAccent, cardSecondary and cardStroke are R.string ids, not R.color ids, so whatever they
     * hold reaches the caller as text.
     */
    public static final int cardAccent = R.string.cardAccent;
    public static final int cardSecondary = R.string.cardSecondary;
    public static final int cardStroke = R.string.cardStroke;
    public static final int card_selector_title = R.string.card_selector_title;
    public static final int card_subtitle = R.string.card_subtitle;
    public static final int currentStatementTitle = R.string.currentStatementTitle;
    public static final int defaultDateFormat = R.string.defaultDateFormat;
    public static final int extendLimitLoadingText = R.string.extendLimitLoadingText;
    public static final int f_atm_title = R.string.f_atm_title;
    /**
     * info_url and learnMoreUrl are plain string ids, so the addresses they hold live in the
     * string resources and not in code.
     */
    public static final int info_url = R.string.info_url;
    public static final int internetLimitDescription = R.string.internetLimitDescription;
    public static final int learnMoreUrl = R.string.learnMoreUrl;
    public static final int lockBottomTitleViaTelephone = R.string.lockBottomTitleViaTelephone;
    public static final int lockCardChangeAddressSubtitle = R.string.lockCardChangeAddressSubtitle;
    public static final int lockCardDetailsFormat = R.string.lockCardDetailsFormat;
    public static final int lockCardOnlineLink = R.string.lockCardOnlineLink;
    public static final int lockCardPhoneLink = R.string.lockCardPhoneLink;
    public static final int lockDuplicateStatus = R.string.lockDuplicateStatus;
    public static final int lockLostOption = R.string.lockLostOption;
    public static final int lockStolenOption = R.string.lockStolenOption;
    public static final int lockSubtitleLocked = R.string.lockSubtitleLocked;
    public static final int lockedCardTitle = R.string.lockedCardTitle;
    public static final int no_card_selected = R.string.no_card_selected;
    public static final int previousStatementTitle = R.string.previousStatementTitle;
    public static final int requestPinTitle = R.string.requestPinTitle;
    public static final int searchBoxHint = R.string.searchBoxHint;
    public static final int tpvLimitDescription = R.string.tpvLimitDescription;
    public static final int unlockedCardTitle = R.string.unlockedCardTitle;
}
