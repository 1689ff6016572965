package app.res3;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class StringResources {

    private StringResources() {
    }

    public static final int BONUS_BANNER_TITLE = R.string.BONUS_BANNER_TITLE;
    public static final int BONUS_INFO_FORMAT = R.string.BONUS_INFO_FORMAT;
    public static final int FLAT_RATE = R.string.FLAT_RATE;
    public static final int FLAT_RATE_BONUS_INFO_URL = R.string.FLAT_RATE_BONUS_INFO_URL;
    public static final int FLAT_RATE_BONUS_PERCENT = R.string.FLAT_RATE_BONUS_PERCENT;
    public static final int FORMAT_DAY_MONTH = R.string.FORMAT_DAY_MONTH;
    public static final int accountSubtitle = R.string.accountSubtitle;
    public static final int accountTitle = R.string.accountTitle;
    public static final int actionIconText = R.string.actionIconText;
    public static final int actionTitle = R.string.actionTitle;
    public static final int activateInsuranceTitle = R.string.activateInsuranceTitle;
    public static final int addressChange = R.string.addressChange;
    public static final int altActionIconText = R.string.altActionIconText;
    public static final int altActionTitle = R.string.altActionTitle;
    public static final int beneficiariesTitle = R.string.beneficiariesTitle;
    public static final int bonusMaxMonths = R.integer.bonusMaxMonths;
    public static final int bonusMinMonths = R.integer.bonusMinMonths;
    public static final int burrito_flat_rate_announcement = R.string.burrito_flat_rate_announcement;
    public static final int burrito_flat_rate_offer_there_are = R.string.burrito_flat_rate_offer_there_are;
    public static final int burrito_flat_rate_rate_to_fix_the = R.string.burrito_flat_rate_rate_to_fix_the;
    public static final int callMeBackLoading = R.string.callMeBackLoading;
    public static final int conditionsLoading = R.string.conditionsLoading;
    public static final int coverageListType = R.string.coverageListType;
    public static final int coverageOnOffTitle = R.string.coverageOnOffTitle;
    public static final int customBeneficiarySubtitle = R.string.customBeneficiarySubtitle;
    public static final int customBeneficiaryTitle = R.string.customBeneficiaryTitle;
    public static final int dailyCostStatus = R.string.dailyCostStatus;
    public static final int deactivateInsuranceTitle = R.string.deactivateInsuranceTitle;
    public static final int defaultBeneficiarySubtitle = R.string.defaultBeneficiarySubtitle;
    public static final int defaultBeneficiaryTitle = R.string.defaultBeneficiaryTitle;
    public static final int defaultSubtitle = R.string.defaultSubtitle;
    public static final int defaultTitle = R.string.defaultTitle;
    public static final int disabledCostLabel = R.string.disabledCostLabel;
    public static final int disabledHeight = R.string.onoff_disabled_title;
    public static final int disabledMargin = R.string.onoff_disabled_text;
    public static final int disabledTimeHeight = R.string.onoff_disabled_time_title;
    public static final int disabledTimeLabel = R.string.disabledTimeLabel;
    public static final int disabledTimeMargin = R.string.onoff_disabled_time_text;
    public static final int disabledTimeStatus = R.string.disabledTimeStatus;
    public static final int dividerEndMargin = R.dimen.dividerEndMargin;
    public static final int dividerStartMargin = R.dimen.dividerStartMargin;
    public static final int dividerThickness = R.dimen.dividerThickness;
    public static final int documentsTitle = R.string.documentsTitle;
    public static final int duplicateReceiptLoading = R.string.duplicateReceiptLoading;
    public static final int duplicateReceiptSuccess = R.string.duplicateReceiptSuccess;
    public static final int durationMonths = R.integer.durationMonths;
    public static final int editModeButtonText = R.string.editModeButtonText;
    public static final int enabledLabel = R.string.enabledLabel;
    public static final int enabledStatus = R.string.enabledStatus;
    public static final int enablingHeight = R.string.onoff_enabling_title;
    public static final int enablingMargin = R.string.onoff_enabling_text;
    public static final int flatRateContractRequest = R.string.flatRateContractRequest;
    public static final int flatRateDocumentTitle = R.string.flatRateDocumentTitle;
    public static final int flatRateLoading = R.string.flatRateLoading;
    public static final int flatRateSimulationTitle = R.string.flatRateSimulationTitle;
    public static final int flat_rate_collection_account = R.string.flat_rate_collection_account;
    public static final int historyTitle = R.string.historyTitle;
    public static final int ic_clock = R.drawable.ic_clock;
    public static final int iconDescription = R.string.iconDescription;
    public static final int insuranceDetailPosition = R.integer.insuranceDetailPosition;
    public static final int insuranceOnOffPosition = R.string.insuranceOnOffPosition;
    public static final int labelDefault = R.string.labelDefault;
    public static final int labelNone = R.string.labelNone;
    public static final int legalUrl = R.string.legalUrl;
    public static final int maxMonths = R.integer.maxMonths;
    public static final int maxValue = R.string.maxValue;
    public static final int minMonths = R.integer.minMonths;
    public static final int on_off_coverages_title = R.string.on_off_coverages_title;
    public static final int privacyUrl = R.string.privacyUrl;
    public static final int rateCustom = R.string.rateCustom;
    public static final int rateStandardEnd = R.string.rateStandardEnd;
    public static final int rateStandardStart = R.string.rateStandardStart;
    public static final int releaseDateTitle = R.string.releaseDateTitle;
    public static final int scheduleTitle = R.string.scheduleTitle;
    public static final int share_chooser_title = R.string.share_chooser_title;
    public static final int spacerHeight = R.dimen.spacerHeight;
    public static final int tagContribution = R.string.tagContribution;
    public static final int tagNotOwner = R.string.tagNotOwner;
    public static final int tagOnOff = R.string.tagOnOff;
    public static final int viewModeButtonText = R.string.viewModeButtonText;
}
