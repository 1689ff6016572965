/*
 * Holds the two text views of a loan detail row, found once by bind in a row view that is already
 * inflated. bind fails fast through require when either view is absent, so callers get either a
 * complete binding or an exception.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import com.braroto.bancamovil.particulares.R;

/** Binding of item_view_loan_additional_info (a row of the loan's additional details, LoanInfoAdapter): its texts. */
public final class ItemViewLoanAdditionalInfoBinding {
    public final View rootView;
    public final TextView tvTitle;
    public final TextView tvContent;

    private ItemViewLoanAdditionalInfoBinding(View rootView, TextView tvTitle, TextView tvContent) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.tvContent = tvContent;
    }

    public static ItemViewLoanAdditionalInfoBinding bind(View rootView) {
        return new ItemViewLoanAdditionalInfoBinding(rootView, (TextView) require(rootView, R.id.tvTitle), (TextView) require(rootView, R.id.tvContent));
    }

    private static View require(View rootView, int id) {
        View view = rootView.findViewById(id);
        if (view == null) {
            // getResourceName turns the numeric id into its resource name for the message, and it
            // runs only on this failure path.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }
}
