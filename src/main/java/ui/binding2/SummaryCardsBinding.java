/*
 * Binds a summary layout made of two material cards with dividers, cells, spacers, a vertical
 * guideline, two visibility groups, four images, and three sets of title, text, label and amount
 * views. inflate creates LayoutIds.summaryCards and calls bind. bind checks twenty-seven child IDs
 * in a fixed order and builds the binding only when all of them are present. The constructor
 * receives every found view plus the root and keeps its fields as final references, with no other
 * state.
 */
package ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import com.teldelix.widgets.components.labels.AmountLabel;
import com.google.android.material.card.MaterialCardView;

import app.res3.LayoutIds;
import app.res3.ViewIds;

public final class SummaryCardsBinding {
    public final ConstraintLayout root;

    public final View dividerTop;

    public final View dividerBottom;

    public final MaterialCardView cardFirst;

    public final MaterialCardView cardSecond;

    /**
     * Holds the view found under ViewIds.spacerFirst.
     */
    public final View spacer;

    /**
     * A ConstraintLayout Group: setting its visibility applies that visibility to the views it
     * references in the layout.
     */
    public final Group groupFirst;

    public final ImageView imageFirst;

    public final ImageView imageSecond;

    /**
     * A second Group with the same behaviour, looked up after the four images.
     */
    public final Group groupSecond;

    /**
     * This comes from ViewIds.textFirst, not from ViewIds.labelFirst. The label views reach the
     * constructor as textFirst1, textSecond1 and textThird1.
     */
    public final TextView textFirst;

    public final TextView textSecond;

    public final TextView textThird;

    public final AmountLabel amountFirst;

    public final AmountLabel amountSecond;

    public final AmountLabel amountThird;

    /**
     * There are twenty-eight positional parameters, many of them TextView or ImageView. Swapping
     * two of the same type in bind's call compiles and silently puts the wrong view in a field, so
     * keep the argument list in bind aligned with this order.
     */
    public SummaryCardsBinding(ConstraintLayout root, View dividerTop, View dividerBottom,
            MaterialCardView cardFirst, MaterialCardView cardSecond, ConstraintLayout firstCell,
            ConstraintLayout secondCell, View spacerFirst, View spacerSecond, Group groupFirst,
            Guideline guidelineVerticalCenter, ImageView imageFirst, ImageView imageSecond,
            ImageView imageThird, ImageView imageFourth, Group groupSecond, TextView titleFirst,
            TextView textFirst, TextView textSecond, TextView titleSecond, TextView textThird,
            TextView titleThird, AmountLabel amountFirst, TextView textFirst1, TextView textSecond1,
            AmountLabel amountSecond, TextView textThird1, AmountLabel amountThird) {
        this.root = root;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.cardFirst = cardFirst;
        this.cardSecond = cardSecond;
        // The spacer field takes the spacerFirst argument.
        this.spacer = spacerFirst;
        this.groupFirst = groupFirst;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.groupSecond = groupSecond;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.amountFirst = amountFirst;
        this.amountSecond = amountSecond;
        this.amountThird = amountThird;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * This passes a null parent, so the root's layout_ attributes are not applied until the caller
     * adds it to a parent.
     */
    public static SummaryCardsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SummaryCardsBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching so that its own root, not parent, is returned
        // and bound. attachToParent true then needs a non-null parent.
        View root = inflater.inflate(LayoutIds.summaryCards, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookup order decides the message when several views are absent. For example, if both
     * imageThird and titleFirst are missing, the break happens at imageThird and the exception
     * names it. Every search starts from rootView, so views nested inside the cards and cells are
     * still found by their IDs.
     */
    public static SummaryCardsBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = ViewIds.dividerTop;
            View dividerTop = rootView.findViewById(id);
            if (dividerTop == null) {
                break missingId;
            }

            id = ViewIds.dividerBottom;
            View dividerBottom = rootView.findViewById(id);
            if (dividerBottom == null) {
                break missingId;
            }

            id = ViewIds.cardFirst;
            MaterialCardView cardFirst = rootView.findViewById(id);
            if (cardFirst == null) {
                break missingId;
            }

            id = ViewIds.cardSecond;
            MaterialCardView cardSecond = rootView.findViewById(id);
            if (cardSecond == null) {
                break missingId;
            }

            // The cells are required even though they sit inside the cards; a missing cell ID
            // fails here before any spacer is checked.
            id = ViewIds.firstCell;
            ConstraintLayout firstCell = rootView.findViewById(id);
            if (firstCell == null) {
                break missingId;
            }

            id = ViewIds.secondCell;
            ConstraintLayout secondCell = rootView.findViewById(id);
            if (secondCell == null) {
                break missingId;
            }

            id = ViewIds.spacerFirst;
            View spacerFirst = rootView.findViewById(id);
            if (spacerFirst == null) {
                break missingId;
            }

            id = ViewIds.spacerSecond;
            View spacerSecond = rootView.findViewById(id);
            if (spacerSecond == null) {
                break missingId;
            }

            id = ViewIds.groupFirst;
            Group groupFirst = rootView.findViewById(id);
            if (groupFirst == null) {
                break missingId;
            }

            // A Guideline is a View, so findViewById locates it by ID like any other child. Here
            // it only has to be present.
            id = ViewIds.guidelineVerticalCenter;
            Guideline guidelineVerticalCenter = rootView.findViewById(id);
            if (guidelineVerticalCenter == null) {
                break missingId;
            }

            id = ViewIds.imageFirst;
            ImageView imageFirst = rootView.findViewById(id);
            if (imageFirst == null) {
                break missingId;
            }

            id = ViewIds.imageSecond;
            ImageView imageSecond = rootView.findViewById(id);
            if (imageSecond == null) {
                break missingId;
            }

            id = ViewIds.imageThird;
            ImageView imageThird = rootView.findViewById(id);
            if (imageThird == null) {
                break missingId;
            }

            id = ViewIds.imageFourth;
            ImageView imageFourth = rootView.findViewById(id);
            if (imageFourth == null) {
                break missingId;
            }

            id = ViewIds.groupSecond;
            Group groupSecond = rootView.findViewById(id);
            if (groupSecond == null) {
                break missingId;
            }

            // The three title IDs are interleaved with the text IDs: titleFirst, textFirst,
            // textSecond, titleSecond, textThird, titleThird. The reported ID follows that
            // interleaving.
            id = ViewIds.titleFirst;
            TextView titleFirst = rootView.findViewById(id);
            if (titleFirst == null) {
                break missingId;
            }

            id = ViewIds.textFirst;
            TextView textFirst = rootView.findViewById(id);
            if (textFirst == null) {
                break missingId;
            }

            id = ViewIds.textSecond;
            TextView textSecond = rootView.findViewById(id);
            if (textSecond == null) {
                break missingId;
            }

            id = ViewIds.titleSecond;
            TextView titleSecond = rootView.findViewById(id);
            if (titleSecond == null) {
                break missingId;
            }

            id = ViewIds.textThird;
            TextView textThird = rootView.findViewById(id);
            if (textThird == null) {
                break missingId;
            }

            id = ViewIds.titleThird;
            TextView titleThird = rootView.findViewById(id);
            if (titleThird == null) {
                break missingId;
            }

            id = ViewIds.amountFirst;
            AmountLabel amountFirst = rootView.findViewById(id);
            if (amountFirst == null) {
                break missingId;
            }

            // The label IDs are read into textFirst1, textSecond1 and textThird1, which keeps them
            // distinct from the textFirst group above.
            id = ViewIds.labelFirst;
            TextView textFirst1 = rootView.findViewById(id);
            if (textFirst1 == null) {
                break missingId;
            }

            id = ViewIds.labelSecond;
            TextView textSecond1 = rootView.findViewById(id);
            if (textSecond1 == null) {
                break missingId;
            }

            id = ViewIds.amountSecond;
            AmountLabel amountSecond = rootView.findViewById(id);
            if (amountSecond == null) {
                break missingId;
            }

            id = ViewIds.labelThird;
            TextView textThird1 = rootView.findViewById(id);
            if (textThird1 == null) {
                break missingId;
            }

            id = ViewIds.amountThird;
            AmountLabel amountThird = rootView.findViewById(id);
            if (amountThird == null) {
                break missingId;
            }

            // The cast to ConstraintLayout happens only after all twenty-seven lookups pass. A
            // wrong root type therefore surfaces as a ClassCastException rather than the
            // missing-view message.
            return new SummaryCardsBinding((ConstraintLayout) rootView, dividerTop, dividerBottom, cardFirst,
                    cardSecond, firstCell, secondCell, spacerFirst, spacerSecond, groupFirst,
                    guidelineVerticalCenter, imageFirst, imageSecond, imageThird, imageFourth,
                    groupSecond, titleFirst, textFirst, textSecond, titleSecond, textThird,
                    titleThird, amountFirst, textFirst1, textSecond1, amountSecond, textThird1,
                    amountThird);
        }
        // id still holds the ID whose lookup returned null. The message is "Missing required view
        // with ID: " followed by that ID's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
