/*
 * Binds a small row of an icon and a caption under a ConstraintLayout root. A caller can bind a
 * root that already exists, or use inflate to create the row layout first. bind requires both IDs
 * to resolve and throws a NullPointerException naming the first one that does not.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources9.ResourceIds;
import app.resources9.ViewTypes;

public final class ImageTextRowBinding {
    public final ConstraintLayout rootView;

    public final TextView captionText;

    public ImageTextRowBinding(
        ConstraintLayout rootView,
        ImageView iconView,
        TextView captionText
    ) {
        this.rootView = rootView;
        this.captionText = captionText;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ImageTextRowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching, so the inflater returns the row root that bind needs. It adds
     * that root to parent only when attachToParent is true, and parent must be non-null in that
     * case.
     */
    public static ImageTextRowBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ViewTypes.imageTextRow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ImageTextRowBinding bind(View rootView) {
        int id;
        missingId: {
            id = ResourceIds.icon;
            ImageView iconView = rootView.findViewById(id);
            if (iconView == null) {
                break missingId;
            }
            id = ResourceIds.imageCaption;
            TextView captionText = rootView.findViewById(id);
            if (captionText == null) {
                break missingId;
            }
            return new ImageTextRowBinding((ConstraintLayout) rootView, iconView,
                    captionText);
        }
        // id holds ResourceIds.icon or ResourceIds.imageCaption, whichever lookup failed first;
        // the icon is always checked before the caption.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
