/*
 * Wraps a card view and its single icon image. bind finds the icon under the cardIcon id and
 * throws a NullPointerException naming that id if it is absent. Otherwise it returns the root,
 * cast to MaterialCardView, together with the icon.
 */
package ui.binding2;

import android.view.View;
import android.widget.ImageView;

import com.google.android.material.card.MaterialCardView;

import app.res3.ViewIds;

public final class CardBinding {
    public final MaterialCardView rootView;

    public final ImageView iconImage;

    public CardBinding(
            MaterialCardView rootView,
            ImageView iconImage
    ) {
        this.rootView = rootView;
        this.iconImage = iconImage;
    }

    public MaterialCardView getRoot() {
        return rootView;
    }

    public static CardBinding bind(View rootView) {
        // The body of this method is generated in a way you would not otherwise write

        ImageView iconImage;
        int id;
        missingId: {
            // With only one lookup, the missingId block can exit early only for this id.
            id = ViewIds.cardIcon;
            iconImage = (ImageView) rootView.findViewById(id);
            if (iconImage == null) {
                break missingId;
            }
            return new CardBinding((MaterialCardView) rootView, iconImage);
        }

        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
    }
}
