/*
 * Wraps an already inflated loan row that shows the charge account, the instalment base and
 * interest amounts and the next instalment. bind looks up all four views by id, and the private
 * constructor only stores them, so bind is the only way to get an instance. A missing view stops
 * construction with a NullPointerException that names the resource.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import com.braroto.bancamovil.particulares.R;

/** Binding of item_view_loan_charge_account_card (a row of the loan's additional details, LoanInfoAdapter): its texts. */
public final class ItemViewLoanChargeAccountCardBinding {
    public final View rootView;
    public final TextView tvLoanChargeAccount;
    public final TextView tvLoanInstalmentBaseAmount;
    public final TextView tvLoanInstalmentInterestAmount;
    public final TextView tvLoanNextInstalment;

    private ItemViewLoanChargeAccountCardBinding(View rootView, TextView tvLoanChargeAccount, TextView tvLoanInstalmentBaseAmount, TextView tvLoanInstalmentInterestAmount, TextView tvLoanNextInstalment) {
        this.rootView = rootView;
        this.tvLoanChargeAccount = tvLoanChargeAccount;
        this.tvLoanInstalmentBaseAmount = tvLoanInstalmentBaseAmount;
        this.tvLoanInstalmentInterestAmount = tvLoanInstalmentInterestAmount;
        this.tvLoanNextInstalment = tvLoanNextInstalment;
    }

    public static ItemViewLoanChargeAccountCardBinding bind(View rootView) {
        // Java evaluates the arguments left to right, so the first missing id in this order is the
        // one reported.
        return new ItemViewLoanChargeAccountCardBinding(rootView, (TextView) require(rootView, R.id.tvLoanChargeAccount), (TextView) require(rootView, R.id.tvLoanInstalmentBaseAmount), (TextView) require(rootView, R.id.tvLoanInstalmentInterestAmount), (TextView) require(rootView, R.id.tvLoanNextInstalment));
    }

    /**
     * Returns a plain View, and bind casts each one to TextView, which throws ClassCastException
     * if the layout uses another view type there.
     */
    private static View require(View rootView, int id) {
        View view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }
}
