/*
 * Checks that an icon and two text views exist under a root and returns a binding that exposes the
 * root as a ConstraintLayout. bind tries the icon, then the title, then the subtitle, and throws
 * with the resource name of the first one not found.
 */
package app.bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.resourceids.ViewIds;

// View binding for a layout with an icon and two texts
public final class ItemIconBinding {
    public final ConstraintLayout root;

    public ItemIconBinding(
            ConstraintLayout root,
            ConstraintLayout root2,
            ImageView icon,
            TextView description,
            TextView type
    ) {
        // The stored root is the second layout argument. bind passes the same view for both, so
        // the exposed root is always the bound view.
        this.root = root2;
    }

    public static ItemIconBinding bind(View rootView) {
        // The cast runs before any lookup. A root that is not a ConstraintLayout therefore fails
        // with ClassCastException even when all three child views exist.
        ConstraintLayout rootView2 = (ConstraintLayout) rootView;
        int id = ViewIds.icon;
        ImageView icon = rootView.findViewById(id);

        if (icon != null) {
            id = ViewIds.title;
            TextView description = rootView.findViewById(id);

            if (description != null) {
                id = ViewIds.subtitle;
                TextView type = rootView.findViewById(id);

                if (type != null) {
                    return new ItemIconBinding(rootView2, rootView2, icon, description, type);
                }
            }
        }

        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
