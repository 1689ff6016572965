/*
 * Gives typed access to the five texts of a loan info header row: the term, the formalisation date
 * and year, and the expiration date and year. bind resolves every view from the given row root,
 * and the fields are final, so a binding never changes after it is created.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import com.braroto.bancamovil.particulares.R;

/** Binding of item_view_loan_info_header (a row of the loan's additional details, LoanInfoAdapter): its texts. */
public final class ItemViewLoanInfoHeaderBinding {
    public final View rootView;
    public final TextView tvLoanTime;
    public final TextView tvFormalisationDate;
    public final TextView tvFormalisationYear;
    public final TextView tvExpirationDate;
    public final TextView tvExpirationYear;

    private ItemViewLoanInfoHeaderBinding(View rootView, TextView tvLoanTime, TextView tvFormalisationDate, TextView tvFormalisationYear, TextView tvExpirationDate, TextView tvExpirationYear) {
        this.rootView = rootView;
        this.tvLoanTime = tvLoanTime;
        this.tvFormalisationDate = tvFormalisationDate;
        this.tvFormalisationYear = tvFormalisationYear;
        this.tvExpirationDate = tvExpirationDate;
        this.tvExpirationYear = tvExpirationYear;
    }

    public static ItemViewLoanInfoHeaderBinding bind(View rootView) {
        // Every require call finishes before the constructor runs, so a partial binding is never
        // built. When several ids are absent, the first one in argument order is named.
        return new ItemViewLoanInfoHeaderBinding(rootView, (TextView) require(rootView, R.id.tvLoanTime), (TextView) require(rootView, R.id.tvFormalisationDate), (TextView) require(rootView, R.id.tvFormalisationYear), (TextView) require(rootView, R.id.tvExpirationDate), (TextView) require(rootView, R.id.tvExpirationYear));
    }

    private static View require(View rootView, int id) {
        View view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }
}
