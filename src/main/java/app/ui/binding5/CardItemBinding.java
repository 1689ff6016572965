/*
 * Holds typed references to the views of a card item layout: a card root with an icon, a title, a
 * subtitle and two buttons. inflate creates the layout and hands it to bind. bind looks up each
 * required child and fails fast if any is missing, so callers get either a complete binding or an
 * exception.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.ui.ids.DialogResourceIds;
import app.ui.ids.ViewResourceIds;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class CardItemBinding {

    @NonNull
    public final MaterialButton primaryButton;

    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView title;
    @NonNull
    public final MaterialButton secondaryButton;
    @NonNull
    public final TextView subtitle;

    /**
     * bind calls this only after every lookup has succeeded, which is what backs the NonNull
     * annotations on the fields.
     */
    public CardItemBinding(@NonNull MaterialCardView rootView, @NonNull MaterialButton primaryButton,
            @NonNull MaterialButton secondaryButton, @NonNull ImageView icon,
            @NonNull TextView title, @NonNull TextView subtitle) {
        this.rootView = rootView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
    }

    @NonNull
    public static CardItemBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so when a lookup fails, id still holds that view's ID.
        // The exception therefore reports the first missing view in the order primary button,
        // secondary button, icon, title, subtitle.
        int id = ViewResourceIds.primaryButton;
        MaterialButton primaryButton = rootView.findViewById(id);
        if (primaryButton != null) {
            id = ViewResourceIds.secondaryButton;
            MaterialButton secondaryButton = rootView.findViewById(id);
            if (secondaryButton != null) {
                id = ViewResourceIds.icon;
                ImageView icon = rootView.findViewById(id);
                if (icon != null) {
                    id = ViewResourceIds.title;
                    TextView title = rootView.findViewById(id);
                    if (title != null) {
                        id = ViewResourceIds.subtitle;
                        TextView subtitle = rootView.findViewById(id);
                        if (subtitle != null) {
                            // The root itself is cast to MaterialCardView, so a layout with a
                            // different root type fails here with a ClassCastException.
                            return new CardItemBinding((MaterialCardView) rootView, primaryButton,
                                    secondaryButton, icon, title, subtitle);
                        }
                    }
                }
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static CardItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching, then adds the view manually when requested. The parent is
        // still used to build the root's layout params in either case.
        View root = inflater.inflate(DialogResourceIds.titleString, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }
}
