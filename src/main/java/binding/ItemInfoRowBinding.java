/*
 * View binding for an info row. bind checks that the label and value text views exist under the
 * given view, which must be a ConstraintLayout, and throws a NullPointerException naming the first
 * missing id.
 */
package binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import resources.R;

public final class ItemInfoRowBinding {
    public ItemInfoRowBinding(ConstraintLayout root, ConstraintLayout container, TextView labelText,
            TextView valueText) {}

    public static ItemInfoRowBinding bind(View view) {
        ConstraintLayout layout = (ConstraintLayout) view;
        // id tracks the current lookup, so the error names label_text or value_text, whichever is
        // found missing first.
        int id = R.id.label_text;
        TextView labelText = (TextView) view.findViewById(id);
        if (labelText != null) {
            id = R.id.value_text;
            TextView valueText = (TextView) view.findViewById(id);
            if (valueText != null) {
                return new ItemInfoRowBinding(layout, layout, labelText, valueText);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
