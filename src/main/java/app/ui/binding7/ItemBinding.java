/*
 * Inflates a row layout and binds its icon and text views, failing fast with a named resource if
 * either is absent. The binding keeps only the root and the text.
 */
package app.ui.binding7;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.documents.model.LayoutIds;
import documents.ViewIds;

public final class ItemBinding {
    public final LinearLayout root;
    public final TextView text;

    public ItemBinding(LinearLayout rootView, ImageView icon, TextView text) {
        this.root = rootView;
        this.text = text;
    }

    public LinearLayout getRoot() {
        return this.root;
    }

    public static ItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches the view itself, so when attachToParent is true it is added
        // here, and parent must then be non-null.
        View root = inflater.inflate(LayoutIds.headerLayoutId, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemBinding bind(View rootView) {
        // Views are checked in order, icon then text. The id variable holds the one being looked
        // up, so the exception names the first missing view.
        int id = ViewIds.itemIcon;
        ImageView imageView = (ImageView) rootView.findViewById(id);
        if (imageView != null) {
            id = ViewIds.itemText;
            TextView textView = (TextView) rootView.findViewById(id);
            if (textView != null) {
                // The root is cast to LinearLayout, so a layout with another root type throws
                // ClassCastException.
                return new ItemBinding((LinearLayout) rootView, imageView, textView);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
