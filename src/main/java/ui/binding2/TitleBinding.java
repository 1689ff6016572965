/*
 * Binds a layout holding a single heading text. inflate builds the title layout and passes its
 * root to bind. bind looks up the headingText id and throws a NullPointerException naming it if it
 * is absent; otherwise it casts the root to LinearLayout and wraps both.
 */
package ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.res3.LayoutIds;
import app.res3.ViewIds;

public final class TitleBinding {
    public final LinearLayout rootView;

    public final TextView titleText;

    public TitleBinding(LinearLayout rootView, TextView titleText) {
        this.rootView = rootView;
        this.titleText = titleText;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates detached, with no parent and no attachment.
     */
    public static TitleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TitleBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(LayoutIds.title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TitleBinding bind(View rootView) {
        // With only one view to check, the missing-view exception is thrown directly instead of
        // through a labeled block.
        int id = ViewIds.headingText;
        TextView titleText = (TextView) rootView.findViewById(id);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id)));
        }
        // The LinearLayout cast follows the lookup, so a missing heading is reported before a
        // wrong root type would be.
        return new TitleBinding((LinearLayout) rootView, titleText);
    }
}
