/*
 * Binds a constraint layout carrying an icon and a label. bind casts the root to ConstraintLayout
 * first, then checks the labelIcon and labelText ids in that order, throwing a
 * NullPointerException naming the first missing one. ListItemBinding and RecyclerSectionBinding
 * use it for their header-style sections, since it has no inflate method of its own.
 */
package ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.res3.ViewIds;

public final class HeaderBinding {
    public final ConstraintLayout rootView;

    public final ImageView iconImage;

    public final TextView labelText;

    public HeaderBinding(
            ConstraintLayout rootLayout,
            ConstraintLayout rootView,
            ImageView iconImage,
            TextView labelText
    ) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.labelText = labelText;
    }

    public static HeaderBinding bind(View rootView) {
        // The body of this method is generated in a way you would not otherwise write

        ConstraintLayout rootLayout = (ConstraintLayout) rootView;
        ImageView iconImage;
        TextView labelText;
        int id;
        missingId: {
            id = ViewIds.labelIcon;
            iconImage = (ImageView) rootView.findViewById(id);
            if (iconImage == null) {
                break missingId;
            }
            id = ViewIds.labelText;
            labelText = (TextView) rootView.findViewById(id);
            if (labelText == null) {
                break missingId;
            }
            // The same root object fills both root parameters of the constructor.
            return new HeaderBinding(rootLayout, rootLayout, iconImage, labelText);
        }

        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
    }
}
