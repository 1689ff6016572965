/*
 * Binds a card header layout whose root is a ConstraintLayout containing a nested header layout,
 * two icons, a MaterialCardView, a TagView and a value text. bind checks headerLayout first, casts
 * the root, then checks the remaining five ids in order. It throws a NullPointerException naming
 * the first id that resolves to nothing. The root ConstraintLayout is passed both as the root and
 * as the content layout, so contentLayout refers to the root view itself.
 */
package ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.teldelix.widgets.components.tags.tag.TagView;
import com.google.android.material.card.MaterialCardView;

import app.res3.ViewIds;

public final class TagCardHeaderBinding {
    /**
     * Holds the binding's root view, because bind passes the root for this parameter.
     */
    public final ConstraintLayout contentLayout;

    /**
     * Inner layout found under the headerLayout id, distinct from the root.
     */
    public final ConstraintLayout headerLayout;

    public final ImageView startIcon;

    public final ImageView endIcon;

    public final MaterialCardView cardView;

    public final TagView tagView;

    public final TextView valueText;

    public TagCardHeaderBinding(
            ConstraintLayout rootLayout,
            ConstraintLayout headerLayout,
            ConstraintLayout contentLayout,
            ImageView startIcon,
            ImageView endIcon,
            MaterialCardView cardView,
            TagView tagView,
            TextView valueText
    ) {
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.cardView = cardView;
        this.tagView = tagView;
        this.valueText = valueText;
    }

    public static TagCardHeaderBinding bind(View rootView) {
        ConstraintLayout headerLayout;
        ConstraintLayout rootLayout;
        ImageView startIcon;
        ImageView endIcon;
        MaterialCardView cardView;
        TagView tagView;
        TextView valueText;
        int id;
        missingId: {
            id = ViewIds.headerLayout;
            headerLayout = (ConstraintLayout) rootView.findViewById(id);
            if (headerLayout == null) {
                break missingId;
            }
            // The cast comes after the first lookup, so a missing headerLayout is reported before
            // a root of the wrong type would raise ClassCastException.
            rootLayout = (ConstraintLayout) rootView;
            id = ViewIds.startIcon;
            startIcon = (ImageView) rootView.findViewById(id);
            if (startIcon == null) {
                break missingId;
            }
            id = ViewIds.endIcon;
            endIcon = (ImageView) rootView.findViewById(id);
            if (endIcon == null) {
                break missingId;
            }
            id = ViewIds.cardView;
            // Here the MaterialCardView is a child found by id, not the root as in CardBinding and
            // CardActionsBinding.
            cardView = (MaterialCardView) rootView.findViewById(id);
            if (cardView == null) {
                break missingId;
            }
            id = ViewIds.tagView;
            tagView = (TagView) rootView.findViewById(id);
            if (tagView == null) {
                break missingId;
            }
            id = ViewIds.valueText;
            valueText = (TextView) rootView.findViewById(id);
            if (valueText == null) {
                break missingId;
            }
            // rootLayout fills both the first and third parameters, and headerLayout the second.
            return new TagCardHeaderBinding(
                    rootLayout,
                    headerLayout,
                    rootLayout,
                    startIcon,
                    endIcon,
                    cardView,
                    tagView,
                    valueText
            );
        }

        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
    }
}
