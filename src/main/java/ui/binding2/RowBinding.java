/*
 * Binds a row made of an image and a text view under a ConstraintLayout. bind checks both IDs
 * inside the given root and throws a NullPointerException naming the first one that is absent.
 */
package ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.res3.ViewIds;

public final class RowBinding {
    public final ConstraintLayout root;

    public RowBinding(ConstraintLayout root, ImageView imageView, TextView textView) {
        this.root = root;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * MainScreenBinding calls this on its header sub-view, so findViewById is limited to that
     * row's subtree. rootView must be a ConstraintLayout, or the cast throws ClassCastException.
     */
    public static RowBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = ViewIds.rowImage;
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            id = ViewIds.itemText;
            TextView textView = rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }

            return new RowBinding((ConstraintLayout) rootView, imageView, textView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
