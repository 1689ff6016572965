/*
 * Wraps an already inflated card layout: bind finds the card and its text view under the given
 * root and keeps them in final fields, throwing a NullPointerException if either is absent.
 */
package ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res3.ViewIds;

public final class CardTextBinding {
    public final CardView card;

    public final TextView text;

    public CardTextBinding(ConstraintLayout root, CardView card, TextView text) {
        this.card = card;
        this.text = text;
    }

    /**
     * id is set before each lookup, so the break out of the labeled block leaves it holding the
     * first ID not found. rootView itself must be a ConstraintLayout, or the cast throws
     * ClassCastException.
     */
    public static CardTextBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = ViewIds.card;
            CardView card = rootView.findViewById(id);
            if (card == null) {
                break missingId;
            }

            id = ViewIds.cardText;
            TextView text = rootView.findViewById(id);
            if (text == null) {
                break missingId;
            }

            return new CardTextBinding((ConstraintLayout) rootView, card, text);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
