/*
 * Checks that a ConstraintLayout root contains a progress bar, a switch, an image and a text view
 * found by id. It builds a binding object, or throws an exception naming the first missing view.
 */
package app.databinding8;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import res.ViewIds;

public final class ProgressSwitchBinding {

    public ProgressSwitchBinding(@NonNull ConstraintLayout rootView,
            @NonNull ProgressBar switchProgress, @NonNull SwitchCompat switchToggle,
            @NonNull ImageView switchArrow, @NonNull ConstraintLayout rootLayout,
            @NonNull TextView switchLabel) {

    }

    @NonNull
    public static ProgressSwitchBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so a failure leaves it naming that view.
        int id = ViewIds.switchProgress;
        ProgressBar switchProgress = rootView.findViewById(id);
        if (switchProgress != null) {
            id = ViewIds.switchToggle;
            SwitchCompat switchToggle = rootView.findViewById(id);
            if (switchToggle != null) {
                id = ViewIds.switchArrow;
                ImageView switchArrow = rootView.findViewById(id);
                if (switchArrow != null) {
                    // The cast happens only after three lookups succeed, so a wrong root type
                    // fails here with ClassCastException rather than earlier.
                    ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                    id = ViewIds.switchLabel;
                    TextView switchLabel = rootView.findViewById(id);
                    if (switchLabel != null) {
                        // rootView and rootLayout are the same object, passed twice.
                        return new ProgressSwitchBinding((ConstraintLayout) rootView, switchProgress,
                                switchToggle, switchArrow, rootLayout, switchLabel);
                    }
                }
            }
        }
        // id holds the last id tried, which is the first one not found, and getResourceName turns
        // it into a readable name.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

}
