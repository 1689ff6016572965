/*
 * Verifies that a switch and two text views exist under a ConstraintLayout root and returns a
 * binding object for that layout. bind performs the lookups in a fixed order. If any is missing,
 * it throws a NullPointerException that names the missing view's resource, so the returned object
 * exists only for a layout with all three views.
 */
package app.bindings;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.resourceids.ViewIds;

import com.google.android.material.switchmaterial.SwitchMaterial;

// View binding for a layout with a switch and two texts
public final class SwitchBinding {
    public SwitchBinding(
            ConstraintLayout root,
            SwitchMaterial switchControl,
            TextView sectionOne,
            TextView sectionTwo
    ) {}

    /**
     * Lookups run in the order switch, then title, then subtitle. If the switch is present but the
     * title text is not, id ends as ViewIds.title and the message names that resource. The root is
     * cast to ConstraintLayout only after all three views are found.
     */
    public static SwitchBinding bind(View rootView) {
        int id = ViewIds.switchControl;
        SwitchMaterial switchControl = rootView.findViewById(id);

        if (switchControl != null) {
            id = ViewIds.title;
            TextView sectionOne = rootView.findViewById(id);

            if (sectionOne != null) {
                id = ViewIds.subtitle;
                TextView sectionTwo = rootView.findViewById(id);

                if (sectionTwo != null) {
                    return new SwitchBinding(
                            (ConstraintLayout) rootView,
                            switchControl,
                            sectionOne,
                            sectionTwo
                    );
                }
            }
        }

        // id still holds the ID of the failed lookup at this point. getResourceName turns it into
        // a readable name, and throws Resources.NotFoundException itself if the ID has no resource
        // entry.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
