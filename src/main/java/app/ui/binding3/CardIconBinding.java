/*
 * Wraps a layout that has already been inflated and holds a card with a left and a right icon
 * inside a ConstraintLayout root. It has no inflate method, so the caller inflates the view and
 * passes it to bind. bind then checks the three children in order and throws with the missing
 * view's resource name.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.mailbox.strings.Ids;

import com.google.android.material.card.MaterialCardView;

public final class CardIconBinding {

    public final MaterialCardView materialCardView;
    public final ImageView rightIcon;
    public final ConstraintLayout rootLayout;
    public final ImageView leftIcon;

    public CardIconBinding(
            ConstraintLayout container,
            MaterialCardView card,
            ImageView leftIconView,
            ImageView rightIconView) {

        this.rootLayout = container;
        this.materialCardView = card;
        this.leftIcon = leftIconView;
        this.rightIcon = rightIconView;
    }

    /**
     * id is set before each lookup, so after a failed check it names the view that was absent.
     */
    public static CardIconBinding bind(View root) {
        int id;

        id = Ids.iconCard;
        MaterialCardView card = root.findViewById(id);
        if (card != null) {
            id = Ids.leftIcon;
            ImageView leftIconView = root.findViewById(id);
            if (leftIconView != null) {
                id = Ids.rightIcon;
                ImageView rightIconView = root.findViewById(id);
                if (rightIconView != null) {
                    // The root is cast only after all three children are found. A root of another
                    // type then fails with ClassCastException instead of the missing-view message.
                    return new CardIconBinding((ConstraintLayout) root, card, leftIconView, rightIconView);
                }
            }
        }

        // Reached only when one of the three lookups returned null.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }

    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /** The card, under the name the upload's document row (DocumentItemViewHolder) reads it by. */
    public MaterialCardView getCard() {
        return materialCardView;
    }

    /** The right icon: the document row's selection mark (DocumentItemViewHolder). */
    public ImageView getIvSelectEdit() {
        return rightIcon;
    }
}
