/*
 * Binds a card with two buttons, a leading icon, and title and subtitle texts. bind checks the
 * five children in a fixed order and throws a NullPointerException naming the first missing id.
 * Otherwise it casts the root to MaterialCardView and builds the binding. There is no inflate
 * method, so callers obtain the root view elsewhere and pass it in.
 */
package ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import app.res3.ViewIds;

public final class CardActionsBinding {
    public final MaterialButton primaryButton;

    public final MaterialButton secondaryButton;

    public final ImageView iconImage;

    public final TextView subtitleText;

    /**
     * Found under the primaryText id, while subtitleText is the view under secondaryText.
     */
    public final TextView titleText;

    public CardActionsBinding(
            MaterialCardView rootView,
            MaterialButton primaryButton,
            MaterialButton secondaryButton,
            ImageView iconImage,
            TextView titleText,
            TextView subtitleText
    ) {
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * The root is cast to MaterialCardView only at the end, so a root of another type still has
     * all its children checked before a ClassCastException is thrown.
     */
    public static CardActionsBinding bind(View rootView) {
        // The body of this method is generated in a way you would not otherwise write

        MaterialButton primaryButton;
        MaterialButton secondaryButton;
        ImageView iconImage;
        TextView subtitleText;
        TextView titleText;
        int id;
        missingId: {
            id = ViewIds.primaryButton;
            primaryButton = (MaterialButton) rootView.findViewById(id);
            if (primaryButton == null) {
                break missingId;
            }
            id = ViewIds.secondaryButton;
            secondaryButton = (MaterialButton) rootView.findViewById(id);
            if (secondaryButton == null) {
                break missingId;
            }
            // The icon is looked up under leadingIcon, the same id TagCardBinding reads its left
            // icon from.
            id = ViewIds.leadingIcon;
            iconImage = (ImageView) rootView.findViewById(id);
            if (iconImage == null) {
                break missingId;
            }
            id = ViewIds.primaryText;
            titleText = (TextView) rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }
            id = ViewIds.secondaryText;
            subtitleText = (TextView) rootView.findViewById(id);
            if (subtitleText == null) {
                break missingId;
            }
            return new CardActionsBinding((MaterialCardView) rootView, primaryButton, secondaryButton, iconImage, titleText, subtitleText);
        }

        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
    }
}
