/*
 * Binds a layout (LayoutId.simpleText) made of an icon and a text view inside a ConstraintLayout
 * root. The fields expose the root and the text view. Both inflate overloads lead to bind, which
 * requires the icon and then the text before it builds the binding.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.mailbox.strings.Ids;
import app.mailbox.strings.LayoutId;

public final class SimpleTextBinding {

    public final ConstraintLayout rootLayout;
    public final TextView textView;

    public SimpleTextBinding(
            ConstraintLayout rootLayout,
            ImageView imageView,
            TextView textView) {

        this.rootLayout = rootLayout;
        this.textView = textView;
    }

    /**
     * Inflates with no parent and does not attach, so the caller must add the returned root to a
     * parent itself.
     */
    public static SimpleTextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SimpleTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        View view = inflater.inflate(LayoutId.simpleText, parent, false);
        if (attach) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * The icon under Ids.simpleIcon must be present for binding to succeed, even though the fields
     * expose only the text.
     */
    public static SimpleTextBinding bind(View root) {
        int id;

        id = Ids.simpleIcon;
        ImageView imageView = root.findViewById(id);
        if (imageView != null) {
            id = Ids.simpleText;
            TextView textView = root.findViewById(id);
            if (textView != null) {
                // The root is cast after both lookups succeed. A root of another type then throws
                // ClassCastException.
                return new SimpleTextBinding(
                        (ConstraintLayout) root,
                        imageView,
                        textView
                );
            }
        }

        // Reached with id set to whichever lookup failed.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }

    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
