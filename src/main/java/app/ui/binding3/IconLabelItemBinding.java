/*
 * Binds a small item layout (LayoutId.iconLabelItem) made of an icon and a label inside a
 * ConstraintLayout root. inflate creates the view and calls bind. bind casts the root first, then
 * requires the two children in order.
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

public final class IconLabelItemBinding {

    public final ConstraintLayout rootView;
    public final ImageView imageView;
    public final TextView textView;

    public IconLabelItemBinding(
            ConstraintLayout rootLayout,
            ConstraintLayout container,
            ImageView icon,
            TextView label) {

        this.rootView = rootLayout;
        this.imageView = icon;
        this.textView = label;
    }

    public static IconLabelItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        View view = inflater.inflate(LayoutId.iconLabelItem, parent, false);
        if (attach) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static IconLabelItemBinding bind(View root) {
        int id;

        // The cast comes before any lookup, so a root of another type throws ClassCastException
        // even when both children are present.
        ConstraintLayout rootLayout = (ConstraintLayout) root;

        id = Ids.itemIcon;
        ImageView imageView = root.findViewById(id);
        if (imageView != null) {
            id = Ids.itemLabel;
            TextView textView = root.findViewById(id);
            if (textView != null) {
                // The root is passed both as the root and as the container argument. The icon and
                // label come from Ids.itemIcon and Ids.itemLabel.
                return new IconLabelItemBinding(rootLayout, rootLayout, imageView, textView);
            }
        }

        // Reports whichever of the two ids was looked up last before its check failed.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
