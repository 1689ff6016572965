/*
 * Wraps an already inflated text row: a container and a label inside a ConstraintLayout root.
 * There is no inflate method, so the caller supplies the view to bind, which checks the container
 * and then the label.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.mailbox.strings.Ids;

public final class TextItemBinding {

    /**
     * The view found under Ids.textContainer. It is a separate child of the root, while the field
     * named root is the root itself.
     */
    public final ConstraintLayout constraintLayout;
    public final TextView textView;
    /** The root and the label, under the names the upload's "add other" row (AddOtherViewHolder) reads them by. */
    public final ConstraintLayout root;
    public final TextView text;

    public TextItemBinding(
            ConstraintLayout rootLayout,
            ConstraintLayout container,
            TextView label) {

        this.constraintLayout = container;
        this.textView = label;
        this.root = rootLayout;
        this.text = label;
    }

    /**
     * Requires both children. The id of the first one that is missing is reported in the
     * exception.
     */
    public static TextItemBinding bind(View root) {
        int id;

        id = Ids.textContainer;
        ConstraintLayout container = root.findViewById(id);
        if (container != null) {
            id = Ids.textLabel;
            TextView label = root.findViewById(id);
            if (label != null) {
                // The root is cast only after the container and label are found.
                return new TextItemBinding((ConstraintLayout) root, container, label);
            }
        }

        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
