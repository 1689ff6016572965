/*
 * Binds a row layout with a switch. inflate creates the tree from LayoutIds.switchRow, and bind
 * checks the header icon, row switch, title, row label, row value and subtitle in that order. The
 * root, the switch and the row-value text are kept as fields. Any missing view stops the chain,
 * and a NullPointerException names it.
 */
package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.switchmaterial.SwitchMaterial;

import app.resourceids.LayoutIds;
import app.resourceids.ViewIds;

public final class SwitchRowBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final SwitchMaterial materialSwitch;

    @NonNull
    public final TextView titleRemittanceText;

    /**
     * The parameter order follows bind's lookups: icon, switch, then four TextViews whose order
     * must match exactly, since the compiler cannot tell them apart.
     */
    public SwitchRowBinding(@NonNull ConstraintLayout root, @NonNull ImageView iconView,
            @NonNull SwitchMaterial materialSwitch, @NonNull TextView titleText,
            @NonNull TextView labelText, @NonNull TextView titleRemittanceText,
            @NonNull TextView subtitleText) {
        this.root = root;
        this.materialSwitch = materialSwitch;
        this.titleRemittanceText = titleRemittanceText;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static SwitchRowBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params at this point; it is attached to only when
        // attachToParent is true.
        View root = inflater.inflate(LayoutIds.switchRow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SwitchRowBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so a missing subtitle leaves ViewIds.subtitle here for the
        // message.
        int id;

        id = ViewIds.headerIcon;
        ImageView iconView = rootView.findViewById(id);
        if (iconView != null) {

            id = ViewIds.rowSwitch;
            // Must be a SwitchMaterial or a subclass; a plain Switch at ViewIds.rowSwitch fails
            // the cast.
            SwitchMaterial materialSwitch = rootView.findViewById(id);
            if (materialSwitch != null) {

                id = ViewIds.title;
                TextView titleText = rootView.findViewById(id);
                if (titleText != null) {

                    id = ViewIds.rowLabel;
                    TextView labelText = rootView.findViewById(id);
                    if (labelText != null) {

                        id = ViewIds.rowValue;
                        // The view under ViewIds.rowValue is stored as titleRemittanceText;
                        // rowLabel and title are separate views, checked before it.
                        TextView titleRemittanceText = rootView.findViewById(id);
                        if (titleRemittanceText != null) {

                            id = ViewIds.subtitle;
                            TextView subtitleText = rootView.findViewById(id);
                            if (subtitleText != null) {

                                // The cast requires the root to be a ConstraintLayout.
                                return new SwitchRowBinding((ConstraintLayout) rootView, iconView, materialSwitch,
                                        titleText, labelText, titleRemittanceText,
                                        subtitleText);
                            }
                        }
                    }
                }
            }
        }

        // Reached only when one of the six lookups returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
