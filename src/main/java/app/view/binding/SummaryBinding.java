/*
 * Binds the summary layout under a ConstraintLayout root, exposing its toolbar icon and the amount
 * and tip fee labels. There is no inflate method, so callers inflate the layout themselves and
 * pass the resulting root to bind.
 */
package app.view.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import resources.ViewIds;

public final class SummaryBinding {
    public final ConstraintLayout rootView;

    public final ImageView icToolbar;
    public final TextView amountLabel;
    public final TextView tipFeeLabel;

    /**
     * bind must find mascota, but the view is not kept in a field.
     */
    public SummaryBinding(ConstraintLayout rootView, ImageView icToolbar, ImageView mascota, TextView amountLabel, TextView tipFeeLabel) {
        this.rootView = rootView;
        this.icToolbar = icToolbar;
        this.amountLabel = amountLabel;
        this.tipFeeLabel = tipFeeLabel;
    }

    public static SummaryBinding bind(View rootView) {
        // Four views are checked in order, and the first null one decides which id the error
        // reports.
        int id = ViewIds.ic_toolbar;
        ImageView icToolbar = rootView.findViewById(id);
        if (icToolbar != null) {
            id = ViewIds.mascota;
            ImageView mascota = rootView.findViewById(id);
            if (mascota != null) {
                id = ViewIds.amount_label;
                TextView amountLabel = rootView.findViewById(id);
                if (amountLabel != null) {
                    id = ViewIds.tip_fee_label;
                    TextView tipFeeLabel = rootView.findViewById(id);
                    if (tipFeeLabel != null) {

                        // The cast needs a ConstraintLayout root; any other root type throws a
                        // ClassCastException.
                        return new SummaryBinding((ConstraintLayout) rootView, icToolbar, mascota, amountLabel, tipFeeLabel);
                    }
                }
            }
        }
        // getResourceName yields package:id/name for the view that was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
