/*
 * Binds the views of the amount card layout, whose root is a CardView. inflate always inflates
 * against a parent and then calls bind. bind fetches seven required views by id in a fixed order
 * and stops at the first absent one with a NullPointerException carrying its resource name. The
 * card root, the amount label, the button, the progress text and three text views are kept; the
 * detail text view only has to exist.
 */
package app.databinding8;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

import app.LayoutIds;
import app.ViewIds;

public final class AmountCardBinding {

    public final CardView rootView;

    public final com.teldelix.widgets.components.labels.AmountLabel amountLabel;
    public final com.google.android.material.button.MaterialButton button;
    public final com.teldelix.widgets.components.charts.CircleProgressText circleText;
    /**
     * textView3, textView4 and textView5 hold the views found under amountTitle, amountSubtitle
     * and amountValue respectively.
     */
    public final android.widget.TextView textView3;
    public final android.widget.TextView textView4;
    public final android.widget.TextView textView5;
    public AmountCardBinding(
        CardView rootView,
        com.teldelix.widgets.components.labels.AmountLabel amountLabel,
        com.google.android.material.button.MaterialButton button,
        com.teldelix.widgets.components.charts.CircleProgressText circleText,
        androidx.cardview.widget.CardView cardView,
        android.widget.TextView textView3,
        android.widget.TextView textView4,
        android.widget.TextView textView5,
        android.widget.TextView textView6
        ) {
        this.rootView = rootView;
        this.amountLabel = amountLabel;
        this.button = button;
        this.circleText = circleText;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
    }

    public CardView getRoot() {
        return rootView;
    }

    public static AmountCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching returns the card's own root instead of the parent; when
        // attachToParent is true the card is added directly, so parent must not be null.
        View root = inflater.inflate(LayoutIds.amountCard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AmountCardBinding bind(View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Lookups run in the order amountLabel, amountButton, amountProgress, then the root cast,
        // then the four text views. The first null ends the block with id naming that view.
        missingId: {
            id = ViewIds.amountLabel;
            com.teldelix.widgets.components.labels.AmountLabel amountLabel = rootView.findViewById(id);
            if (amountLabel == null) {
                break missingId;
            }

            id = ViewIds.amountButton;
            com.google.android.material.button.MaterialButton button = rootView.findViewById(id);
            if (button == null) {
                break missingId;
            }

            id = ViewIds.amountProgress;
            com.teldelix.widgets.components.charts.CircleProgressText circleText = rootView.findViewById(id);
            if (circleText == null) {
                break missingId;
            }

            // The root itself is the card. A root of any other type throws ClassCastException
            // here, after the first three lookups have already succeeded.
            androidx.cardview.widget.CardView cardView = (CardView) rootView;

            id = ViewIds.amountTitle;
            android.widget.TextView textView3 = rootView.findViewById(id);
            if (textView3 == null) {
                break missingId;
            }

            id = ViewIds.amountSubtitle;
            android.widget.TextView textView4 = rootView.findViewById(id);
            if (textView4 == null) {
                break missingId;
            }

            id = ViewIds.amountValue;
            android.widget.TextView textView5 = rootView.findViewById(id);
            if (textView5 == null) {
                break missingId;
            }

            id = ViewIds.amountDetail;
            android.widget.TextView textView6 = rootView.findViewById(id);
            if (textView6 == null) {
                break missingId;
            }

            // cardView fills both the root slot and the separate card parameter of the
            // constructor.
            return new AmountCardBinding(cardView, amountLabel, button, circleText,
                    cardView, textView3, textView4, textView5, textView6);
        }
        // This point is reached only through a break, so id is the one lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
