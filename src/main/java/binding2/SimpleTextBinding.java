/*
 * Wraps the simple text layout: inflate creates it and calls bind, which requires a hint view and
 * a value view and keeps the root and the value text as fields.
 */
package binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class SimpleTextBinding {
    @NonNull
    public final ConstraintLayout rootView;


    @NonNull
    public final TextView valueText;

    public SimpleTextBinding(@NonNull ConstraintLayout rootView,

                              @NonNull TextView hintText,

                              @NonNull TextView valueText) {
        this.rootView = rootView;

        this.valueText = valueText;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SimpleTextBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // Inflated detached, with parent only supplying layout params; attachToParent true needs a
        // non-null parent for addView.
        View root = inflater.inflate(LayoutIds.simpleText, parent, false);
        if(attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static SimpleTextBinding bind(@NonNull View rootView) {
        // Holds the id being looked up so a failure names that view.
        int id;

        id = ViewIds.hintText;
        TextView hintText = rootView.findViewById(id);
        if (hintText != null) {
            id = ViewIds.valueText;
            TextView valueText = rootView.findViewById(id);
            if (valueText != null) {
                // Reached only when both views exist; the layout root must be a ConstraintLayout.
                return new SimpleTextBinding((ConstraintLayout) rootView,

                        hintText,

                        valueText);
            }
        }
        // Example: a layout with no valueText view leaves id at ViewIds.valueText and the message
        // names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
