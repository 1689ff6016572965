package app.ui.resources;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class DrawableRes {

    private DrawableRes() {
    }

    public static final int liquidatedStatusIcon = R.drawable.liquidated_status_icon;
    public static final int owedStatusIcon = R.drawable.owed_status_icon;
    public static final int pendingStatusIcon = R.drawable.pending_status_icon;
    public static final int receiptBackground = R.drawable.receipt_background;
    public static final int receiptSummaryBackground = R.drawable.receipt_summary_background;
    public static final int rejectedStatusIcon = R.drawable.rejected_status_icon;
    public static final int returnedStatusIcon = R.drawable.returned_status_icon;
}
