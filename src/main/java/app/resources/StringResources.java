/*
 * Collects string resource ids from the app's R class for screens, dialogs and validation
 * messages. Each value is an id that a caller passes to Context.getString or Resources.getString.
 * The getString overload that takes extra arguments fills the placeholders of strings used as
 * formats. The ids are copied unchanged, so comparing one to its R field gives the same result.
 */
package app.resources;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class StringResources {

    /**
     * Private so no instance exists; the class only carries ids.
     */
    private StringResources() {
    }

    /**
     * Uppercase names, here and at OPERATIONS_BUTTON_LEFT, match their R names as written.
     */
    public static final int AR_LIMIT_EXCEEDED = R.string.AR_LIMIT_EXCEEDED;
    /**
     * The one-letter names here and at W, X and Y point at resources whose R names differ from the
     * field names.
     */
    public static final int D = R.string.string_resources_d;
    public static final int E = R.string.string_resources_e;
    public static final int F = R.string.string_resources_f;
    public static final int OPERATIONS_BUTTON_LEFT = R.string.OPERATIONS_BUTTON_LEFT;
    public static final int W = R.string.string_resources_w;
    public static final int X = R.string.string_resources_x;
    public static final int Y = R.string.string_resources_y;
    /**
     * Account number, account or IBAN, and IBAN errors are three separate strings.
     */
    public static final int accountNumberError = R.string.accountNumberError;
    public static final int accountOrIbanError = R.string.accountOrIbanError;
    public static final int allowed_digit_characters = R.string.allowed_digit_characters;
    public static final int amountLabel = R.string.amountLabel;
    /**
     * Blocked, cancelled and expired card texts are separate ids, one per card status.
     */
    public static final int cardBlockedOn = R.string.cardBlockedOn;
    public static final int cardCancelledOn = R.string.cardCancelledOn;
    public static final int cardExpiredOn = R.string.cardExpiredOn;
    public static final int changeLimitDescription = R.string.changeLimitDescription;
    public static final int countryPrefixHint = R.string.countryPrefixHint;
    /**
     * The Off and On texts of the customise-account switch are separate ids.
     */
    public static final int customizeAccountMessageSwitchOff = R.string.customizeAccountMessageSwitchOff;
    public static final int customizeAccountMessageSwitchOn = R.string.customizeAccountMessageSwitchOn;
    public static final int dateRangeTitle = R.string.dateRangeTitle;
    /**
     * A format kept as a resource. The field is only its id, so it must be resolved with getString
     * before use.
     */
    public static final int dateTimeFormat = R.string.dateTimeFormat;
    public static final int deviceErrorMessage = R.string.deviceErrorMessage;
    public static final int deviceErrorTitle = R.string.deviceErrorTitle;
    public static final int emptyMovementsTitle = R.string.emptyMovementsTitle;
    /**
     * The error dialog's defaults are three ids: title, message and button text.
     */
    public static final int errorDialogDefaultMessage = R.string.errorDialogDefaultMessage;
    public static final int errorDialogDefaultTitle = R.string.errorDialogDefaultTitle;
    public static final int errorDialogErrorButtonText = R.string.errorDialogErrorButtonText;
    public static final int errorTitle = R.string.errorTitle;
    public static final int favoriteExisting = R.string.favoriteExisting;
    public static final int favoriteNew = R.string.favoriteNew;
    public static final int favoriteRowText = R.string.favoriteRowText;
    public static final int feesCountFormat = R.string.feesCountFormat;
    public static final int flatButtonDefault = R.string.flatButtonDefault;
    public static final int hostErrorMessage = R.string.hostErrorMessage;
    public static final int ibanError = R.string.ibanError;
    public static final int installmentAmountTitle = R.string.installmentAmountTitle;
    public static final int installmentFooterTitle = R.string.installmentFooterTitle;
    public static final int installmentLabel = R.string.installmentLabel;
    public static final int invalidEmail = R.string.invalidEmail;
    public static final int locked_card_loading = R.string.locked_card_loading;
    public static final int new_limit_card_info = R.string.new_limit_card_info;
    /**
     * Period filter labels take five ids: all, last month, last two months, last six months and
     * last year.
     */
    public static final int periodAll = R.string.periodAll;
    public static final int periodLast2Months = R.string.periodLast2Months;
    public static final int periodLast6Months = R.string.periodLast6Months;
    public static final int periodLastMonth = R.string.periodLastMonth;
    public static final int periodLastYear = R.string.periodLastYear;
    public static final int pinSplitText = R.string.pinSplitText;
    /**
     * saveFavorite and updateFavorite, together with favoriteNew and favoriteExisting above, are
     * separate texts for new and existing favourites.
     */
    public static final int saveFavorite = R.string.saveFavorite;
    public static final int searchHint = R.string.searchHint;
    public static final int successDefaultText = R.string.successDefaultText;
    public static final int successDefaultTitle = R.string.successDefaultTitle;
    public static final int successTitle = R.string.successTitle;
    public static final int targetAmountLabel = R.string.targetAmountLabel;
    /**
     * R.string.title is also exposed as StringIds.title; both fields hold the same int.
     */
    public static final int title = R.string.title;
    public static final int toolbarTitle = R.string.toolbarTitle;
    public static final int unlocked_card_loading = R.string.unlocked_card_loading;
    public static final int updateFavorite = R.string.updateFavorite;
    public static final int web_view_default_title = R.string.web_view_default_title;
}
