/*
 * Binds a two-text row, a label and a value, under a ConstraintLayout root. inflate creates the
 * row layout and delegates to bind. bind finds both text views and throws a NullPointerException
 * naming the first missing ID; otherwise it stores both along with the root.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources9.ResourceIds;
import app.resources9.ViewTypes;

public final class LabelValueRowBinding {
    public final ConstraintLayout rootView;

    public final TextView labelText;

    public final TextView valueText;

    public LabelValueRowBinding(
        ConstraintLayout rootView,
        TextView labelText,
        TextView valueText
    ) {
        this.rootView = rootView;
        this.labelText = labelText;
        this.valueText = valueText;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and no attachment, so the new root comes back detached and without
     * layout params from any container.
     */
    public static LabelValueRowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates unattached so that bind receives the row root rather than parent. parent must be
     * non-null when attachToParent is true.
     */
    public static LabelValueRowBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ViewTypes.labelValueRow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * If labelText is absent, valueText is never looked up and the message names labelText. The
     * root cast requires a ConstraintLayout.
     */
    public static LabelValueRowBinding bind(View rootView) {
        int id;
        missingId: {
            id = ResourceIds.labelText;
            TextView labelText = rootView.findViewById(id);
            if (labelText == null) {
                break missingId;
            }
            id = ResourceIds.valueText;
            TextView valueText = rootView.findViewById(id);
            if (valueText == null) {
                break missingId;
            }
            return new LabelValueRowBinding((ConstraintLayout) rootView, labelText, valueText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
