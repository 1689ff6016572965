/*
 * Binds an existing image-and-title view tree. It checks the title image, the image subtitle and
 * the header title in that order, and keeps the root and the subtitle. ScaffoldBinding uses it on
 * its included image-title view. Failure throws, naming the first absent id.
 */
package app.bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resourceids.ViewIds;

public final class ImageTitleBinding {

    @NonNull
    public final ConstraintLayout root;

    /**
     * The text view found under ViewIds.imageSubtitle.
     */
    @NonNull
    public final TextView subtitleRemittanceText;

    /**
     * The argument order (icon, subtitle, title) follows the lookup order in bind, not title
     * before subtitle.
     */
    public ImageTitleBinding(@NonNull ConstraintLayout root, @NonNull ImageView iconView,
            @NonNull TextView subtitleRemittanceText, @NonNull TextView titleRemittanceText) {
        this.root = root;
        this.subtitleRemittanceText = subtitleRemittanceText;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ImageTitleBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup, so the exception after the chain reports the view
        // that was absent.
        int id;

        id = ViewIds.titleImage;
        ImageView iconView = rootView.findViewById(id);
        if (iconView != null) {

            id = ViewIds.imageSubtitle;
            TextView subtitleRemittanceText = rootView.findViewById(id);
            if (subtitleRemittanceText != null) {

                id = ViewIds.headerTitle;
                TextView titleRemittanceText = rootView.findViewById(id);
                if (titleRemittanceText != null) {

                    // The cast requires the passed view to be a ConstraintLayout.
                    return new ImageTitleBinding((ConstraintLayout) rootView, iconView, subtitleRemittanceText,
                            titleRemittanceText);
                }
            }
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
