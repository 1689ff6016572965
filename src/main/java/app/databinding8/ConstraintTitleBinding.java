package app.databinding8;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ViewIds;

public final class ConstraintTitleBinding {

    // The views are only checked for presence; none of them is kept.
    public ConstraintTitleBinding(
        ConstraintLayout rootView,
        ConstraintLayout constraintLayout,
        android.widget.TextView textView2,
        android.widget.TextView textView3
        ) {
    }

    /**
     * The root is cast first, so a root that is not a ConstraintLayout throws ClassCastException
     * before any lookup runs.
     */
    public static ConstraintTitleBinding bind(View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
        int id;
        missingId: {
            id = ViewIds.headerTitle;
            android.widget.TextView textView2 = rootView.findViewById(id);
            if (textView2 == null) {
                break missingId;
            }

            id = ViewIds.headerSubtitle;
            android.widget.TextView textView3 = rootView.findViewById(id);
            if (textView3 == null) {
                break missingId;
            }

            // The root is passed twice, once as the root and once as the layout view.
            return new ConstraintTitleBinding(constraintLayout, constraintLayout, textView2, textView3);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
