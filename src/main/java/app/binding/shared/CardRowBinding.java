/*
 * Holds typed references to a card row layout whose root is a MaterialCardView. inflate builds the
 * tree from LayoutIds.cardRow and can attach it to a parent. bind finds four required views under
 * the root and throws on the first missing id before the root is cast.
 */
package app.binding.shared;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources4.LayoutIds;
import app.resources4.ViewIds;

import com.google.android.material.card.MaterialCardView;

public final class CardRowBinding {

    @NonNull
    public final MaterialCardView rootCard;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView titleText;

    public CardRowBinding(
            @NonNull MaterialCardView rootCard,
            @NonNull ConstraintLayout contentLayout,
            @NonNull ImageView extraImage,
            @NonNull ImageView iconImage,
            @NonNull TextView titleText
    ) {
        this.rootCard = rootCard;
        this.contentLayout = contentLayout;
        this.iconImage = iconImage;
        this.titleText = titleText;
    }

    @NonNull
    public MaterialCardView getRootCard() {
        return rootCard;
    }

    @NonNull
    public static CardRowBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflating with attach false returns the row root itself, which bind needs, and the
        // parent only supplies layout params. With attachToParent true, the parent must be
        // non-null.
        View root = inflater.inflate(LayoutIds.cardRow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardRowBinding bind(@NonNull View view) {
        // Lookups run in the written order and stop at the first miss. If rowIconImage is absent,
        // the message names it and rowTitleText is not searched.
        int id = ViewIds.rowContentLayout;
        ConstraintLayout contentLayout = view.findViewById(id);
        if (contentLayout == null) {
            throw missingId(view, id);
        }

        id = ViewIds.rowExtraImage;
        ImageView extraImage = view.findViewById(id);
        if (extraImage == null) {
            throw missingId(view, id);
        }

        id = ViewIds.rowIconImage;
        ImageView iconImage = view.findViewById(id);
        if (iconImage == null) {
            throw missingId(view, id);
        }

        id = ViewIds.rowTitleText;
        TextView titleText = view.findViewById(id);
        if (titleText == null) {
            throw missingId(view, id);
        }

        // The root is cast only after all lookups, so a missing id is reported before a wrong root
        // type would be.
        return new CardRowBinding(
                (MaterialCardView) view,
                contentLayout,
                extraImage,
                iconImage,
                titleText
        );
    }

    @NonNull
    private static NullPointerException missingId(@NonNull View view, int id) {
        return new NullPointerException(
                "Missing required view with ID: " + view.getResources().getResourceName(id)
        );
    }
}
