/*
 * View binding for a transfer detail item. bind looks up thirteen required child views in a fixed
 * order and throws if one is absent, and inflate inflates item_transfer_detail and hands the view
 * to bind. The fields keep the root and the value-side views: amount value, beneficiary name and
 * account, date, concept, status icon and commission value.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import resources.R;

public final class ItemTransferDetailBinding {
    /**
     * The same object as the view passed to bind, cast to ConstraintLayout.
     */
    public final ConstraintLayout root;
    public final TextView amountValue;
    public final TextView beneficiaryName;
    public final TextView beneficiaryAccount;
    public final TextView dateValue;
    public final TextView conceptValue;
    public final ImageView statusIcon;
    public final TextView commissionValue;

    /**
     * Receives every looked-up view, labels and divider included, but stores only the root and the
     * seven views declared as fields.
     */
    public ItemTransferDetailBinding(ConstraintLayout root, TextView amountLabel, TextView amountValue,
            TextView beneficiaryName, ImageView beneficiaryIcon, TextView beneficiaryAccount, TextView dateLabel,
            TextView dateValue, View divider, TextView conceptLabel, TextView conceptValue, ImageView statusIcon,
            TextView commissionLabel, TextView commissionValue) {
        this.root = root;
        this.amountValue = amountValue;
        this.beneficiaryName = beneficiaryName;
        this.beneficiaryAccount = beneficiaryAccount;
        this.dateValue = dateValue;
        this.conceptValue = conceptValue;
        this.statusIcon = statusIcon;
        this.commissionValue = commissionValue;
    }

    /**
     * Each step writes the next id into id before calling findViewById, so a null result drops out
     * of the nesting with id naming the missing view. For example, if date_value is absent, the
     * six lookups before it succeed and the exception names date_value. The later lookups are
     * never made, so only the first missing view is reported even if several are absent.
     */
    public static ItemTransferDetailBinding bind(View view) {
        int id = R.id.amount_label;
        TextView amountLabel = (TextView) view.findViewById(id);
        if (amountLabel != null) {
            id = R.id.amount_value;
            TextView amountValue = (TextView) view.findViewById(id);
            if (amountValue != null) {
                id = R.id.beneficiary_name;
                TextView beneficiaryName = (TextView) view.findViewById(id);
                if (beneficiaryName != null) {
                    id = R.id.beneficiary_icon;
                    ImageView beneficiaryIcon = (ImageView) view.findViewById(id);
                    if (beneficiaryIcon != null) {
                        id = R.id.beneficiary_account;
                        TextView beneficiaryAccount = (TextView) view.findViewById(id);
                        if (beneficiaryAccount != null) {
                            id = R.id.date_label;
                            TextView dateLabel = (TextView) view.findViewById(id);
                            if (dateLabel != null) {
                                id = R.id.date_value;
                                TextView dateValue = (TextView) view.findViewById(id);
                                if (dateValue != null) {
                                    id = R.id.divider;
                                    // The divider is checked as a plain View, so a view of any
                                    // type with this id satisfies the lookup.
                                    View divider = view.findViewById(id);
                                    if (divider != null) {
                                        id = R.id.concept_label;
                                        TextView conceptLabel = (TextView) view.findViewById(id);
                                        if (conceptLabel != null) {
                                            id = R.id.concept_value;
                                            TextView conceptValue = (TextView) view.findViewById(id);
                                            if (conceptValue != null) {
                                                id = R.id.status_icon;
                                                ImageView statusIcon = (ImageView) view.findViewById(id);
                                                if (statusIcon != null) {
                                                    id = R.id.commission_label;
                                                    TextView commissionLabel = (TextView) view.findViewById(id);
                                                    if (commissionLabel != null) {
                                                        id = R.id.commission_value;
                                                        TextView commissionValue = (TextView) view.findViewById(id);
                                                        if (commissionValue != null) {
                                                            // Reached only when all thirteen lookups succeed.
                                                            // The cast requires the view passed to bind to be a
                                                            // ConstraintLayout; otherwise a ClassCastException
                                                            // is thrown instead of the missing-view error.
                                                            return new ItemTransferDetailBinding(
                                                                    (ConstraintLayout) view, amountLabel,
                                                                    amountValue, beneficiaryName, beneficiaryIcon,
                                                                    beneficiaryAccount, dateLabel, dateValue,
                                                                    divider, conceptLabel, conceptValue,
                                                                    statusIcon, commissionLabel, commissionValue);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package-qualified name for the message.
        // The exception is a NullPointerException, so a caller that handles a missing view must
        // catch that type.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ItemTransferDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent is given to the inflater for layout params, but attach is false, so inflate
        // returns the item view itself, which bind needs. The view is added to the parent
        // afterwards only when attachToParent is true, and then parent must be non-null.
        View view = inflater.inflate(R.layout.item_transfer_detail, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Returns the same root view that bind received.
     */
    public ConstraintLayout getRoot() {
        return root;
    }
}
