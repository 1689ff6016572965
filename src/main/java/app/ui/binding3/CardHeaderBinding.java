/*
 * Binds the card header layout and exposes its icon, title and subtitle views plus the
 * ConstraintLayout root. inflate builds LayoutId.cardHeader, attaches it if asked, then calls
 * bind. bind requires four children and throws naming the first id it cannot find.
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

public final class CardHeaderBinding {
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final ConstraintLayout root;

    /**
     * descriptionView must be present for bind to succeed, but it is not kept as a field.
     */
    public CardHeaderBinding(ConstraintLayout root, ImageView iconView, TextView titleView, TextView subtitleView, TextView descriptionView) {
        this.root = root;
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    /**
     * i is updated before each lookup, so the final throw names whichever of icon, title, subtitle
     * or description was missing first. The root is cast to ConstraintLayout only after all four
     * are found, and a different root type throws ClassCastException.
     */
    public static CardHeaderBinding bind(View root) {
        int i = Ids.cardIcon;
        ImageView icon = (ImageView) root.findViewById(i);
        if ((icon) != null) {
            i = Ids.cardTitle;
            TextView title = (TextView) root.findViewById(i);
            if ((title) != null) {
                i = Ids.cardSubtitle;
                TextView subtitle = (TextView) root.findViewById(i);
                if ((subtitle) != null) {
                    i = Ids.cardDescription;
                    TextView description = (TextView) root.findViewById(i);
                    if ((description) != null) {
                        return new CardHeaderBinding((ConstraintLayout) root, icon, title, subtitle, description);
                    }
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }

    /**
     * attachToParent true requires a non-null parent, because addView is called on it directly.
     */
    public static CardHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutId.cardHeader, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    public @NonNull ConstraintLayout getRoot() {
        return root;
    }
}
