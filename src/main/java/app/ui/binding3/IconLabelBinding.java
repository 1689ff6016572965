/*
 * Binds a small layout of an icon and a label under a ConstraintLayout root. inflate creates
 * LayoutId.iconLabel, attaches it on request and hands it to bind. bind fails with a
 * NullPointerException naming the first missing id.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.mailbox.strings.Ids;
import app.mailbox.strings.LayoutId;

public final class IconLabelBinding {
    public final ImageView icon;
    public final TextView label;
    public final ConstraintLayout root;

    public IconLabelBinding(ConstraintLayout root, ImageView icon, TextView label) {
        this.root = root;
        this.icon = icon;
        this.label = label;
    }

    /**
     * If the icon is missing, i still holds Ids.icon and the label is never looked up. If only the
     * label is missing, i holds Ids.label, so the message names it.
     */
    public static IconLabelBinding bind(View root) {
        int i = Ids.icon;
        ImageView icon = (ImageView) root.findViewById(i);
        if ((icon) != null) {
            i = Ids.label;
            TextView label = (TextView) root.findViewById(i);
            if ((label) != null) {
                return new IconLabelBinding((ConstraintLayout) root, icon, label);
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }

    /**
     * Inflating against the parent with attach false gives the root layout parameters that suit
     * the parent. The manual addView then attaches it, which needs a non-null parent.
     */
    public static IconLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutId.iconLabel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    public @NonNull ConstraintLayout getRoot() {
        return root;
    }
}
