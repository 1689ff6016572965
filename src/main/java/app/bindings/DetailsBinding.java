/*
 * Looks up eleven required child views of an inflated layout by their IDs from ViewIds and wraps
 * them in a binding whose public fields expose the two check boxes, the group and the switch. The
 * static bind method is the entry point. It tries each lookup in a fixed order and calls the
 * constructor only when every view is found. On the first missing view it throws a
 * NullPointerException naming that view's resource, so a layout lacking any one of the eleven can
 * never produce a binding.
 */
package app.bindings;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import app.resourceids.ViewIds;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.switchmaterial.SwitchMaterial;

// View binding for a layout with two check boxes, a group, a switch, texts and dividers
public final class DetailsBinding {
    /**
     * Holds the check box found under ViewIds.firstCheckBox. It is set once in the constructor and
     * is non-null whenever the binding came from bind.
     */
    public final MaterialCheckBox checkBoxFirst;
    /**
     * Holds the view found under ViewIds.secondCheckBox. It is non-null when built through bind.
     */
    public final MaterialCheckBox checkBoxSecond;
    /**
     * Holds the group found under ViewIds.group. It is non-null when built through bind.
     */
    public final Group group;
    /**
     * Holds the switch found under ViewIds.switchControl. It is non-null when built through bind.
     */
    public final SwitchMaterial switchControl;

    /**
     * Receives views that have already been looked up and does no null checks of its own. A null
     * passed here by a caller other than bind ends up in the field as is.
     */
    public DetailsBinding(
            ConstraintLayout root,
            MaterialCheckBox checkBoxFirst,
            MaterialCheckBox checkBoxSecond,
            Group group,
            SwitchMaterial switchControl,
            TextView sectionOne,
            TextView sectionTwo,
            TextView flags,
            TextView details,
            TextView action,
            View dividerTop,
            View dividerBottom
    ) {
        this.checkBoxFirst = checkBoxFirst;
        this.checkBoxSecond = checkBoxSecond;
        this.group = group;
        this.switchControl = switchControl;
    }

    /**
     * Each findViewById result is tested before the next lookup runs, so only the first missing
     * view is reported. For example, if both check boxes exist but the group does not, id ends as
     * ViewIds.group and the message names that resource. The root must be a ConstraintLayout,
     * because it is cast when the binding is built.
     */
    public static DetailsBinding bind(View rootView) {
        // id is one variable reassigned before every lookup rather than a fresh local per branch.
        // This is because the failure path after the nested checks reads it to learn which lookup
        // failed.
        int id = ViewIds.firstCheckBox;
        MaterialCheckBox checkBoxFirst = rootView.findViewById(id);

        if (checkBoxFirst != null) {
            id = ViewIds.secondCheckBox;
            MaterialCheckBox checkBoxSecond = rootView.findViewById(id);

            if (checkBoxSecond != null) {
                id = ViewIds.group;
                Group group = rootView.findViewById(id);

                if (group != null) {
                    id = ViewIds.switchControl;
                    SwitchMaterial switchControl = rootView.findViewById(id);

                    if (switchControl != null) {
                        id = ViewIds.firstLabel;
                        TextView sectionOne = rootView.findViewById(id);

                        if (sectionOne != null) {
                            id = ViewIds.secondLabel;
                            TextView sectionTwo = rootView.findViewById(id);

                            if (sectionTwo != null) {
                                id = ViewIds.title;
                                TextView flags = rootView.findViewById(id);

                                if (flags != null) {
                                    id = ViewIds.detail;
                                    TextView details = rootView.findViewById(id);
                                    if (details != null) {
                                        id = ViewIds.subtitle;
                                        TextView action = rootView.findViewById(id);

                                        if (action != null) {
                                            id = ViewIds.topDivider;
                                            View dividerTop = rootView.findViewById(id);

                                            if (dividerTop != null) {
                                                id = ViewIds.bottomDivider;
                                                View dividerBottom = rootView.findViewById(id);

                                                if (dividerBottom != null) {
                                                    // This is reached only when all eleven lookups
                                                    // returned non-null. The cast throws
                                                    // ClassCastException if the root is not a
                                                    // ConstraintLayout.
                                                    return new DetailsBinding(
                                                            (ConstraintLayout) rootView,
                                                            checkBoxFirst,
                                                            checkBoxSecond,
                                                            group,
                                                            switchControl,
                                                            sectionOne,
                                                            sectionTwo,
                                                            flags,
                                                            details,
                                                            action,
                                                            dividerTop,
                                                            dividerBottom
                                                    );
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

        // Turns the last tried ID into its full resource name for the message. getResourceName
        // throws its own Resources.NotFoundException if the ID has no resource entry.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
