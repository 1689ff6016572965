/*
 * Gathers string resource ids under one class, each constant a copy of the R.string field of the
 * same name, so callers refer to them through this class.
 */
package analytics.params;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class AppStrings {

    /**
     * Private and empty, so the class holds only constants and is never instantiated.
     */
    private AppStrings() {
    }

    /**
     * Names match the resource entries as they stand, ERROR_OPEN_URL included, so a constant and
     * its R.string field always hold the same id.
     */
    public static final int ERROR_OPEN_URL = R.string.ERROR_OPEN_URL;
    public static final int accept = R.string.accept;
    public static final int accountAmountHeader = R.string.accountAmountHeader;
    public static final int accountConceptHeader = R.string.accountConceptHeader;
    public static final int accountExportFooter = R.string.accountExportFooter;
    public static final int accountingDateHeader = R.string.accountingDateHeader;
    public static final int appTitle = R.string.appTitle;
    public static final int balanceHeader = R.string.balanceHeader;
    public static final int cardAmountHeader = R.string.cardAmountHeader;
    public static final int cardConceptHeader = R.string.cardConceptHeader;
    public static final int cardDateHeader = R.string.cardDateHeader;
    public static final int cardTypeHeader = R.string.cardTypeHeader;
    public static final int commerceHeader = R.string.commerceHeader;
    public static final int copiedToClipboard = R.string.copiedToClipboard;
    public static final int noBrowserFound = R.string.noBrowserFound;
    public static final int phoneErrorTitle = R.string.phoneErrorTitle;
    public static final int phoneHelpSpain = R.string.phoneHelpSpain;
    public static final int populationHeader = R.string.populationHeader;
    public static final int valueDateHeader = R.string.valueDateHeader;
}
