/*
 * Binds the five inner views of a card section whose root view is itself the card. bind casts the
 * root, looks up each id under it in order, and throws on the first absent one. ScreenMainBinding
 * uses it for each of its three card sections.
 */
package app.binding.shared;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.resources4.ViewIds;

import com.google.android.material.card.MaterialCardView;

public final class CardContentBinding {

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final TextView statusText;

    public CardContentBinding(
            @NonNull MaterialCardView rootCard,
            @NonNull MaterialCardView cardView,
            @NonNull ImageView iconImage,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull TextView valueText,
            @NonNull TextView statusText
    ) {
        this.cardView = cardView;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.statusText = statusText;
    }

    @NonNull
    public static CardContentBinding bind(@NonNull View view) {
        // The root must be the card itself. A root of any other type fails here with
        // ClassCastException before any id is searched.
        MaterialCardView cardView = (MaterialCardView) view;

        // Each id is searched only below this card root, so several sections that use the same ids
        // can be bound under one screen without reaching into each other.
        int id = ViewIds.cardIconImage;
        ImageView iconImage = view.findViewById(id);
        if (iconImage == null) {
            throw missingId(view, id);
        }

        id = ViewIds.cardTitleText;
        TextView titleText = view.findViewById(id);
        if (titleText == null) {
            throw missingId(view, id);
        }

        id = ViewIds.cardSubtitleText;
        TextView subtitleText = view.findViewById(id);
        if (subtitleText == null) {
            throw missingId(view, id);
        }

        id = ViewIds.cardValueText;
        TextView valueText = view.findViewById(id);
        if (valueText == null) {
            throw missingId(view, id);
        }

        id = ViewIds.cardStatusText;
        TextView statusText = view.findViewById(id);
        if (statusText == null) {
            throw missingId(view, id);
        }

        // The card is passed twice, once as the root and once as cardView.
        return new CardContentBinding(
                cardView,
                cardView,
                iconImage,
                titleText,
                subtitleText,
                valueText,
                statusText
        );
    }

    @NonNull
    private static NullPointerException missingId(@NonNull View view, int id) {
        return new NullPointerException(
                "Missing required view with ID: " + view.getResources().getResourceName(id)
        );
    }
}
