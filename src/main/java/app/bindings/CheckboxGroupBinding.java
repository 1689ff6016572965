/*
 * Wraps an existing checkbox-group view tree, built through bind on a view already in the
 * hierarchy, as ScaffoldBinding does for its included checkbox group. bind checks sixteen child
 * ids in a fixed order, nesting one null check per id. The first absent view stops the chain and
 * is reported by resource name. The resulting binding exposes the button, three checkboxes, the
 * constraint Group, the switch and one text view.
 */
package app.bindings;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.switchmaterial.SwitchMaterial;

import app.resourceids.ViewIds;

public final class CheckboxGroupBinding {

    @NonNull
    public final MaterialButton button;

    /**
     * checkBox1 to checkBox3 are the views found under ViewIds.firstCheckBox, secondCheckBox and
     * thirdCheckBox, in that order, through the first, second and third checkbox parameters.
     */
    @NonNull
    public final MaterialCheckBox checkBox1;

    @NonNull
    public final MaterialCheckBox checkBox2;

    @NonNull
    public final MaterialCheckBox checkBox3;

    /**
     * A ConstraintLayout Group, found under ViewIds.optionsGroup; setting its visibility applies
     * to all the views it references at once.
     */
    @NonNull
    public final Group group;

    /**
     * The switch found under ViewIds.groupSwitch.
     */
    @NonNull
    public final SwitchMaterial switchMaterial;

    /**
     * Holds the text view found under ViewIds.switchText, not the one under ViewIds.groupTitle.
     */
    @NonNull
    public final TextView titleRemittanceText;

    /**
     * The parameter order must match the call in bind. Many arguments share a type, so swapping
     * two TextView or View arguments still compiles but binds the wrong view.
     */
    public CheckboxGroupBinding(@NonNull ConstraintLayout root, @NonNull MaterialButton button,
            @NonNull MaterialCheckBox firstCheckBox, @NonNull MaterialCheckBox secondCheckBox,
            @NonNull MaterialCheckBox thirdCheckBox,
            @NonNull Group group, @NonNull SwitchMaterial materialSwitch,
            @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView titleRemittanceText,
            @NonNull TextView firstOptionText, @NonNull TextView secondOptionText, @NonNull TextView thirdOptionText,
            @NonNull TextView footerText, @NonNull View space, @NonNull View space2,
            @NonNull View space3) {
        this.button = button;
        this.checkBox1 = firstCheckBox;
        this.checkBox2 = secondCheckBox;
        this.checkBox3 = thirdCheckBox;
        this.group = group;
        this.switchMaterial = materialSwitch;
        this.titleRemittanceText = titleRemittanceText;
    }

    @NonNull
    public static CheckboxGroupBinding bind(@NonNull View rootView) {
        // Starts as ViewIds.groupButton and moves forward one id per successful lookup. For
        // example, it is ViewIds.groupFooter at the throw when all twelve earlier views exist but
        // the footer does not.
        int id;

        id = ViewIds.groupButton;
        MaterialButton button = rootView.findViewById(id);
        if (button != null) {

            id = ViewIds.firstCheckBox;
            MaterialCheckBox firstCheckBox = rootView.findViewById(id);
            if (firstCheckBox != null) {

                id = ViewIds.secondCheckBox;
                MaterialCheckBox secondCheckBox = rootView.findViewById(id);
                if (secondCheckBox != null) {

                    id = ViewIds.thirdCheckBox;
                    MaterialCheckBox thirdCheckBox = rootView.findViewById(id);
                    if (thirdCheckBox != null) {

                        id = ViewIds.optionsGroup;
                        // Group is looked up like any other view; bind only checks that it is
                        // present, not which views it references.
                        Group group = rootView.findViewById(id);
                        if (group != null) {

                            id = ViewIds.groupSwitch;
                            SwitchMaterial materialSwitch = rootView.findViewById(id);
                            if (materialSwitch != null) {

                                id = ViewIds.groupTitle;
                                TextView titleText = rootView.findViewById(id);
                                if (titleText != null) {

                                    id = ViewIds.groupSubtitle;
                                    TextView subtitleText = rootView.findViewById(id);
                                    if (subtitleText != null) {

                                        id = ViewIds.switchText;
                                        // The view under ViewIds.switchText is assigned to
                                        // titleRemittanceText, while the one under
                                        // ViewIds.groupTitle becomes titleText.
                                        TextView titleRemittanceText = rootView.findViewById(id);
                                        if (titleRemittanceText != null) {

                                            id = ViewIds.firstOptionText;
                                            TextView firstOptionText = rootView.findViewById(id);
                                            if (firstOptionText != null) {

                                                id = ViewIds.secondOptionText;
                                                TextView secondOptionText = rootView.findViewById(id);
                                                if (secondOptionText != null) {

                                                    id = ViewIds.thirdOptionText;
                                                    TextView thirdOptionText = rootView.findViewById(id);
                                                    if (thirdOptionText != null) {

                                                        id = ViewIds.groupFooter;
                                                        TextView footerText = rootView.findViewById(id);
                                                        if (footerText != null) {

                                                            // The three spacers are looked up as plain View, so
                                                            // any view type satisfies them; only their presence
                                                            // is checked.
                                                            id = ViewIds.firstSpace;
                                                            View space = rootView.findViewById(id);
                                                            if (space != null) {

                                                                id = ViewIds.secondSpace;
                                                                View space2 = rootView.findViewById(id);
                                                                if (space2 != null) {

                                                                    id = ViewIds.thirdSpace;
                                                                    View space3 = rootView.findViewById(id);
                                                                    if (space3 != null) {
                                                                        // The cast requires the view passed to bind to be a
                                                                        // ConstraintLayout, including the included view that
                                                                        // ScaffoldBinding hands in.
                                                                        return new CheckboxGroupBinding((ConstraintLayout) rootView, button, firstCheckBox,
                                                                                secondCheckBox, thirdCheckBox, group,
                                                                                materialSwitch, titleText,
                                                                                subtitleText, titleRemittanceText, firstOptionText,
                                                                                secondOptionText, thirdOptionText, footerText,
                                                                                space, space2, space3);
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
                }
            }
        }

        // This NullPointerException also escapes through ScaffoldBinding.bind when the checkbox
        // group is bound from there. In that case the message names an id from this layout, not
        // from the scaffold.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
