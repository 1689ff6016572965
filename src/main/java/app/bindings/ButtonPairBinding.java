/*
 * Binds the button-pair layout. inflate creates the tree from LayoutIds.buttonPair and passes its
 * root to bind. bind checks, in order, for the action button, header icon, title and subtitle
 * views, and builds the binding only when all four are found. A missing view ends the chain, and a
 * NullPointerException reports its resource name.
 */
package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import app.resourceids.LayoutIds;
import app.resourceids.ViewIds;

public final class ButtonPairBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final MaterialButton actionButton;

    public ButtonPairBinding(@NonNull ConstraintLayout root, @NonNull MaterialButton actionButton,
            @NonNull ImageView requiringIconView, @NonNull TextView titleRemittanceText,
            @NonNull TextView subtitleRemittanceText) {
        this.root = root;
        this.actionButton = actionButton;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ButtonPairBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only for layout params here; attaching waits for the attachToParent
        // check, so inflate always returns this layout's own root.
        View root = inflater.inflate(LayoutIds.buttonPair, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ButtonPairBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up, so the failure message below names the first view that
        // was not found.
        int id;

        id = ViewIds.actionButton;
        MaterialButton actionButton = rootView.findViewById(id);
        if (actionButton != null) {

            id = ViewIds.headerIcon;
            ImageView requiringIconView = rootView.findViewById(id);
            if (requiringIconView != null) {

                id = ViewIds.title;
                TextView titleRemittanceText = rootView.findViewById(id);
                if (titleRemittanceText != null) {

                    id = ViewIds.subtitle;
                    TextView subtitleRemittanceText = rootView.findViewById(id);
                    if (subtitleRemittanceText != null) {

                        // A child of another type than declared, or a root that is not a
                        // ConstraintLayout, fails with ClassCastException rather than the
                        // missing-view exception.
                        return new ButtonPairBinding((ConstraintLayout) rootView, actionButton, requiringIconView,
                                titleRemittanceText, subtitleRemittanceText);
                    }
                }
            }
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
