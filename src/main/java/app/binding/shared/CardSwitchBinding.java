/*
 * Holds the views of the card switch layout, found by id rather than through data binding. inflate
 * inflates without attaching, adds the root to the parent itself if asked, then calls bind. bind
 * looks up each required view in a fixed order and stops at the first one missing, throwing
 * NullPointerException with that view's resource name. The root itself is cast to ConstraintLayout
 * and serves as both rootLayout and contentLayout.
 */
package app.binding.shared;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources4.LayoutIds;
import app.resources4.ViewIds;

/**
 * CardSwitch binding
 */
public final class CardSwitchBinding {
    public final ConstraintLayout rootLayout;

    /**
     * Root layout
     */
    public final ConstraintLayout contentLayout;

    /**
     * Title
     */
    public final TextView titleText;

    /**
     * Icon
     */
    public final ImageView icon;

    /**
     * Toggle
     */
    public final SwitchCompat toggle;

    /**
     * Descriptions
     */
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;

    /**
     * The CardView only has to be found by bind; no field keeps it.
     */
    public CardSwitchBinding(ConstraintLayout root, CardView cardView,
                             ConstraintLayout content,
                             TextView titleText,
                             ImageView imageView,
                             SwitchCompat toggle,
                             TextView firstText,
                             TextView secondText,
                             TextView thirdText,
                             TextView fourthText) {
        this.rootLayout = root;
        this.contentLayout = content;
        this.titleText = titleText;
        this.icon = imageView;
        this.toggle = toggle;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    public static CardSwitchBinding inflate(LayoutInflater inflater,
                                                  ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return the layout itself rather than the
        // parent, while the parent still supplies layout parameters. parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(LayoutIds.card_switch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CardSwitchBinding bind(View rootView) {
        // id is reassigned before each lookup. When a lookup fails, it still holds the id of the
        // missing view as the nested ifs fall through to the throw.
        int id;
        id = ViewIds.card_view;
        CardView cardView = rootView.findViewById(id);
        if (cardView != null) {
            // The code does not check this cast. A root that is not a ConstraintLayout throws
            // ClassCastException here, before the remaining lookups run.
            ConstraintLayout content = (ConstraintLayout) rootView;
            id = ViewIds.card_title;
            TextView titleText = rootView.findViewById(id);
            if (titleText != null) {
                id = ViewIds.card_icon;
                ImageView imageView = rootView.findViewById(id);
                if (imageView != null) {
                    id = ViewIds.card_toggle;
                    SwitchCompat toggle = rootView.findViewById(id);
                    if (toggle != null) {
                        id = ViewIds.card_first_text;
                        TextView firstText = rootView.findViewById(id);
                        if (firstText != null) {
                            id = ViewIds.card_second_text;
                            TextView secondText = rootView.findViewById(id);
                            if (secondText != null) {
                                id = ViewIds.card_third_text;
                                TextView thirdText = rootView.findViewById(id);
                                if (thirdText != null) {
                                    id = ViewIds.card_fourth_text;
                                    TextView fourthText = rootView.findViewById(id);
                                    if (fourthText != null) {
                                        // content is passed both as root and as content, so
                                        // rootLayout and contentLayout refer to the same view.
                                        return new CardSwitchBinding(content, cardView, content, titleText, imageView, toggle, firstText, secondText, thirdText, fourthText);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName throws
        // Resources.NotFoundException if id has no resource name.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
