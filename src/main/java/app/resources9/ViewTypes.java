/*
 * Gathers layout ids as int constants, most of them copied from R.layout. The field names are
 * camelCase where the layout names are snake_case, so a constant cannot always be found by
 * searching for its layout's name.
 */
package app.resources9;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class ViewTypes {

    /**
     * Private, since the class only carries constants.
     */
    private ViewTypes() {
    }

    public static final int accountDetail = R.layout.account_detail;
    public static final int accountSlider = R.layout.account_slider;
    public static final int button = R.layout.button;
    public static final int constraintLayout = R.layout.constraint_layout;
    public static final int coordinatorLayout = R.layout.coordinator_layout;
    public static final int emptyState = R.layout.empty_state;
    public static final int imageTextRow = R.layout.image_text_row;
    public static final int item_view_loan_additional_info = R.layout.item_view_loan_additional_info;
    public static final int item_view_loan_charge_account_card = R.layout.item_view_loan_charge_account_card;
    public static final int item_view_loan_info_header = R.layout.item_view_loan_info_header;
    public static final int labelValueRow = R.layout.label_value_row;
    /**
     * Taken from R.id rather than R.layout, so this value and newLoan are view ids, not layouts
     * like their neighbours.
     */
    public static final int loanDetail = R.id.loanDetail;
    /**
     * Field and resource names differ here: loanItem reads R.layout.item_loan, and newLoanItem
     * reads item_new_loan.
     */
    public static final int loanItem = R.layout.item_loan;
    public static final int mainButtonCard = R.layout.main_button_card;
    public static final int newLoan = R.id.newLoan;
    public static final int newLoanItem = R.layout.item_new_loan;
    public static final int recyclerView = R.layout.recycler_view;
    public static final int scrollView = R.layout.scroll_view;
}
