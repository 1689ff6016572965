/*
 * Re-exposes resource ids for the filter, receipt and direct debit screens, each under the same
 * name as its resource. Most are string ids, but some are drawables, so each constant's R type
 * decides how it may be loaded.
 */
package app.ui.resources;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class StringRes {

    /**
     * The class holds only constants, and this constructor is never called.
     */
    private StringRes() {
    }

    public static final int categoryFilterTitle = R.string.categoryFilterTitle;
    public static final int dateFilterTitle = R.string.dateFilterTitle;
    /**
     * This is a drawable id, not a string. Load it through a drawable call such as
     * setImageResource, because a string lookup with it throws Resources.NotFoundException.
     */
    public static final int directDebitBellImage = R.drawable.direct_debit_bell_image;
    public static final int directDebitLabel = R.string.directDebitLabel;
    public static final int orderFilterTitle = R.string.orderFilterTitle;
    public static final int receiptAmount = R.string.receiptAmount;
    public static final int receiptDetailedLabel = R.string.receiptDetailedLabel;
    /**
     * This is also a drawable, as is receiptSummaryIcon below.
     */
    public static final int receiptIcon = R.drawable.receipt_icon;
    public static final int receiptSimpleLabel = R.string.receiptSimpleLabel;
    public static final int receiptSubtitle = R.string.receiptSubtitle;
    public static final int receiptSummaryAmount = R.string.receiptSummaryAmount;
    public static final int receiptSummaryIcon = R.drawable.receipt_summary_icon;
    public static final int receiptSummaryLabel = R.string.receiptSummaryLabel;
    public static final int receiptSummarySubtitle = R.string.receiptSummarySubtitle;
    public static final int receiptSummaryTitle = R.string.receiptSummaryTitle;
    public static final int receiptTitle = R.string.receiptTitle;
    /**
     * The code and label entries come in pairs sharing a prefix: rejectReceipt, returnReceipt and
     * talreLor.
     */
    public static final int rejectReceiptCode = R.string.rejectReceiptCode;
    public static final int rejectReceiptLabel = R.string.rejectReceiptLabel;
    public static final int returnReceiptCode = R.string.returnReceiptCode;
    public static final int returnReceiptLabel = R.string.returnReceiptLabel;
    public static final int searchFilterTitle = R.string.searchFilterTitle;
    public static final int talreLorCode = R.string.talreLorCode;
    public static final int talreLorLabel = R.string.talreLorLabel;
}
