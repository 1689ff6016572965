/*
 * Wraps an inflated LinearLayout block that holds two images and two text views. bind verifies
 * that all four children exist by ID before building the binding, so a layout missing any of them
 * fails at once with a NullPointerException naming it.
 */
package ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.res3.ViewIds;

public final class LinearBlockBinding {
    public final LinearLayout root;

    public LinearBlockBinding(LinearLayout root, ImageView imageFirst, ImageView imageSecond,
            TextView textFirst, TextView textSecond) {
        this.root = root;
    }

    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Only views below rootView are searched. The ViewIds.itemText lookup therefore finds this
     * block's text even when the same ID also appears in the row header that MainScreenBinding
     * binds on the same screen.
     */
    public static LinearBlockBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = ViewIds.blockImageFirst;
            ImageView imageFirst = rootView.findViewById(id);
            if (imageFirst == null) {
                break missingId;
            }

            id = ViewIds.blockImageSecond;
            ImageView imageSecond = rootView.findViewById(id);
            if (imageSecond == null) {
                break missingId;
            }

            id = ViewIds.blockText;
            TextView textFirst = rootView.findViewById(id);
            if (textFirst == null) {
                break missingId;
            }

            id = ViewIds.itemText;
            TextView textSecond = rootView.findViewById(id);
            if (textSecond == null) {
                break missingId;
            }

            // The cast requires rootView itself to be a LinearLayout, or it throws
            // ClassCastException.
            return new LinearBlockBinding((LinearLayout) rootView, imageFirst, imageSecond, textFirst, textSecond);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
