package app.theme;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class InternalTransferLayoutIds {

    private InternalTransferLayoutIds() {
    }

    public static final int amountInputScreen = R.layout.fragment_internal_transfer;
    public static final int bottomsheet_quavira = R.layout.bottomsheet_quavira;
    public static final int confirmationScreen = R.layout.fragment_express_money;
    public static final int dialog_fragment_commission_detail = R.layout.dialog_fragment_commission_detail;
    public static final int fragment_express_money = R.layout.fragment_express_money;
    public static final int fragment_express_money_summary = R.layout.fragment_express_money_summary;
    public static final int fragment_internal_transfer = R.layout.fragment_internal_transfer;
    public static final int instalmentScreen = R.layout.viewholder_pocket_item;
    public static final int instalmentSelector = R.layout.instalment_selector_view;
    /** The pocket sheet's layout, which the module's binder mapper builds as ListScreenHeaderBinding (a ListScreenBinding). */
    public static final int listScreen = R.layout.bottomsheet_quavira;
    public static final int summaryScreen = R.layout.dialog_fragment_commission_detail;
    public static final int transferScreen = R.layout.fragment_express_money_summary;
    public static final int viewholder_pocket_item = R.layout.viewholder_pocket_item;
}
