/*
 * Binds a card header layout (LayoutId.cardHeader2) whose root is a MaterialCardView holding a
 * close button, an icon and two text views. inflate builds the layout and forwards it to bind.
 * bind checks four children in a fixed order, casts the root, and reports the first missing child
 * by its resource name.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import app.mailbox.strings.Ids;
import app.mailbox.strings.LayoutId;

import com.google.android.material.card.MaterialCardView;

public final class CardHeaderBinding2 {

    public final ImageButton closeButton;
    public final ImageView icon;
    /**
     * bind passes the root card for this field as well as for rootCard, so both fields name the
     * same view.
     */
    public final MaterialCardView materialCardView;
    public final TextView subtitleText;
    /**
     * Found under Ids.valueText. The subtitle is found under Ids.subtitleText.
     */
    public final TextView titleText;
    public final MaterialCardView rootCard;

    public CardHeaderBinding2(
            MaterialCardView rootCardView,
            ImageButton closeButtonView,
            ImageView leftIconView,
            MaterialCardView existingCard,
            TextView subtitleTextView,
            TextView titleTextView) {

        this.rootCard = rootCardView;
        this.closeButton = closeButtonView;
        this.icon = leftIconView;
        this.materialCardView = existingCard;
        this.titleText = titleTextView;
        this.subtitleText = subtitleTextView;
    }

    public static CardHeaderBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        View view = inflater.inflate(LayoutId.cardHeader2, parent, false);
        if (attach) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Each lookup is nested inside the previous one, and id is updated before each, so control
     * reaches the throw with the id that failed.
     */
    public static CardHeaderBinding2 bind(View root) {
        int id;

        id = Ids.headerCloseButton;
        ImageButton closeButtonView = root.findViewById(id);
        if (closeButtonView != null) {
            id = Ids.headerIcon;
            ImageView leftIconView = root.findViewById(id);
            if (leftIconView != null) {

                // The root must be a MaterialCardView. The cast runs only after the close button
                // and icon are found.
                MaterialCardView rootCardView = (MaterialCardView) root;

                id = Ids.subtitleText;
                TextView subtitleTextView = root.findViewById(id);
                if (subtitleTextView != null) {
                    id = Ids.valueText;
                    TextView titleTextView = root.findViewById(id);
                    if (titleTextView != null) {
                        return new CardHeaderBinding2(
                                rootCardView,
                                closeButtonView,
                                leftIconView,
                                rootCardView,
                                subtitleTextView,
                                titleTextView
                        );
                    }
                }
            }
        }

        // getResourceName gives the failed id in "package:type/entry" form for the exception
        // message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }

    public MaterialCardView getRoot() {
        return rootCard;
    }
}
