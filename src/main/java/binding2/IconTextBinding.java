/*
 * Wraps the iconText layout: inflate creates it and calls bind, which requires an icon view and a
 * label and keeps the root and the label as fields.
 */
package binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class IconTextBinding {
    @NonNull
    public final ConstraintLayout rootView;


    @NonNull
    public final TextView labelText;

    public IconTextBinding(@NonNull ConstraintLayout rootView,

                              @NonNull ImageView iconView,

                              @NonNull TextView labelText) {
        this.rootView = rootView;

        this.labelText = labelText;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static IconTextBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // Inflated detached, with parent only supplying layout params; attachToParent true
        // therefore needs a non-null parent for addView.
        View root = inflater.inflate(LayoutIds.iconText, parent, false);
        if(attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static IconTextBinding bind(@NonNull View rootView) {
        int id;

        id = ViewIds.iconView;
        ImageView iconView = rootView.findViewById(id);
        if (iconView != null) {
            // The label field comes from the view with id iconLabel.
            id = ViewIds.iconLabel;
            TextView labelText = rootView.findViewById(id);
            if (labelText != null) {
                // Throws ClassCastException unless the layout root is a ConstraintLayout.
                return new IconTextBinding((ConstraintLayout) rootView,

                        iconView,

                        labelText);
            }
        }
        // id still holds whichever lookup failed, so the message gives that view's full resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
