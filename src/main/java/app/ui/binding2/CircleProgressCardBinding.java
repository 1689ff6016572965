/*
 * Binds the views of a card that holds a circular progress view and three text views, all under a
 * ConstraintLayout root. The only entry point is bind. It resolves five IDs in order, stops at the
 * first that does not resolve and throws a NullPointerException naming it. Otherwise it passes the
 * views in order to the constructor, which keeps each of them.
 */
package app.ui.binding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.teldelix.widgets.components.charts.CircleProgressText;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import app.resources9.ResourceIds;

public final class CircleProgressCardBinding {
    public final ConstraintLayout rootView;

    public final MaterialCardView cardView;

    public final CircleProgressText progressView;

    public final MaterialTextView primaryText;

    public final MaterialTextView secondaryText;

    public final MaterialTextView tertiaryText;

    public CircleProgressCardBinding(
        ConstraintLayout rootView,
        MaterialCardView cardView,
        CircleProgressText progressView,
        MaterialTextView primaryText,
        MaterialTextView secondaryText,
        MaterialTextView tertiaryText
    ) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.progressView = progressView;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Precondition: rootView is a ConstraintLayout whose subtree contains all five IDs. For
     * example, if cardView and progressView resolve but primaryText does not, id holds
     * ResourceIds.primaryText. The message then names it, and secondaryText and tertiaryText are
     * never looked up.
     */
    public static CircleProgressCardBinding bind(View rootView) {
        int id;
        missingId: {
            id = ResourceIds.cardView;
            MaterialCardView cardView = rootView.findViewById(id);
            if (cardView == null) {
                break missingId;
            }
            id = ResourceIds.progressView;
            CircleProgressText progressView = rootView.findViewById(id);
            if (progressView == null) {
                break missingId;
            }
            id = ResourceIds.primaryText;
            MaterialTextView primaryText = rootView.findViewById(id);
            if (primaryText == null) {
                break missingId;
            }
            id = ResourceIds.secondaryText;
            MaterialTextView secondaryText = rootView.findViewById(id);
            if (secondaryText == null) {
                break missingId;
            }
            id = ResourceIds.tertiaryText;
            MaterialTextView tertiaryText = rootView.findViewById(id);
            if (tertiaryText == null) {
                break missingId;
            }
            // The cast requires the root view itself, not merely a descendant, to be a
            // ConstraintLayout.
            return new CircleProgressCardBinding((ConstraintLayout) rootView, cardView, progressView,
                    primaryText, secondaryText, tertiaryText);
        }
        // Executed only after a break, so id is the ID of the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
