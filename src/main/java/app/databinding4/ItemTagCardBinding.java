/*
 * Typed holder for the tag card item layout, whose root is a card view. bind casts the root, then
 * looks up each required child by id in a fixed order and throws NullPointerException naming the
 * first absent one. inflate inflates the layout, optionally adds it to a parent, and delegates to
 * bind. Every reference is final and set once in the constructor.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.resources.AccountViewIds;
import app.ui.resources.ViewIds;

import com.teldelix.widgets.components.tags.tag.TagView;
import com.google.android.material.card.MaterialCardView;

public final class ItemTagCardBinding {

    /**
     * The root passed to bind, cast to MaterialCardView.
     */
    public final MaterialCardView rootCard;
    /**
     * Found by the card_view id. findViewById also checks the root itself, so this equals rootCard
     * when the root carries that id.
     */
    public final MaterialCardView cardView;
    public final ImageView imageView2;
    public final LinearLayout linearLayout;
    public final TagView tagView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView descriptionView;
    public final TextView amountView;
    public final TextView dateView;

    public ItemTagCardBinding(
            MaterialCardView root,
            MaterialCardView rootCard,
            MaterialCardView cardView,
            View dividerView,
            ImageView imageView,
            ImageView imageView2,
            LinearLayout linearLayout,
            TagView tagView,
            TextView titleView,
            TextView subtitleView,
            TextView descriptionView,
            TextView amountView,
            TextView dateView) {
        this.rootCard = rootCard;
        this.cardView = cardView;
        this.imageView2 = imageView2;
        this.linearLayout = linearLayout;
        this.tagView = tagView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.descriptionView = descriptionView;
        this.amountView = amountView;
        this.dateView = dateView;
    }

    public static ItemTagCardBinding bind(View root) {
        // The cast happens before any lookup, so a root of another type fails with
        // ClassCastException even if every child exists.
        MaterialCardView rootCard = (MaterialCardView) root;

        // id holds the id being looked up so that missing can name it.
        int id;
        id = ViewIds.card_view;
        // The result is cast to the declared type at assignment, so a view with this id but
        // another class throws ClassCastException, not the missing-view error.
        MaterialCardView cardView = root.findViewById(id);
        if (cardView == null) {
            return missing(root, id);
        }

        id = ViewIds.divider;
        View dividerView = root.findViewById(id);
        if (dividerView == null) {
            return missing(root, id);
        }

        id = ViewIds.image;
        ImageView imageView = root.findViewById(id);
        if (imageView == null) {
            return missing(root, id);
        }

        // card_image, not image, supplies imageView2.
        id = ViewIds.card_image;
        ImageView imageView2 = root.findViewById(id);
        if (imageView2 == null) {
            return missing(root, id);
        }

        id = ViewIds.linear_layout;
        LinearLayout linearLayout = root.findViewById(id);
        if (linearLayout == null) {
            return missing(root, id);
        }

        id = ViewIds.tag;
        TagView tagView = root.findViewById(id);
        if (tagView == null) {
            return missing(root, id);
        }

        // The heading id supplies titleView, and card_subtitle below supplies subtitleView.
        id = ViewIds.heading;
        TextView titleView = root.findViewById(id);
        if (titleView == null) {
            return missing(root, id);
        }

        id = ViewIds.card_subtitle;
        TextView subtitleView = root.findViewById(id);
        if (subtitleView == null) {
            return missing(root, id);
        }

        id = ViewIds.description;
        TextView descriptionView = root.findViewById(id);
        if (descriptionView == null) {
            return missing(root, id);
        }

        id = ViewIds.amount;
        TextView amountView = root.findViewById(id);
        if (amountView == null) {
            return missing(root, id);
        }

        id = ViewIds.date;
        TextView dateView = root.findViewById(id);
        if (dateView == null) {
            return missing(root, id);
        }

        // rootCard fills both of the first two parameters.
        return new ItemTagCardBinding(
                rootCard,
                rootCard,
                cardView,
                dividerView,
                imageView,
                imageView2,
                linearLayout,
                tagView,
                titleView,
                subtitleView,
                descriptionView,
                amountView,
                dateView);
    }

    public static ItemTagCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching keeps layout params computed from parent
        // while leaving the add to the next step. parent may be null only when attachToParent is
        // false.
        View root = inflater.inflate(AccountViewIds.item_tag_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional add, so a failed lookup can leave the card attached to
        // parent.
        return bind(root);
    }


    /**
     * Always throws; the return type only lets bind write return missing(...). The message ends
     * with getResourceName's package:type/entry form of the absent id.
     */
    private static ItemTagCardBinding missing(View root, int id) {
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
