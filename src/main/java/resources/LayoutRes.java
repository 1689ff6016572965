package resources;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class LayoutRes {

    private LayoutRes() {
    }

    public static final int directDebitView = R.layout.direct_debit_view;
    public static final int receiptTitleView = R.layout.receipt_title_view;
}
