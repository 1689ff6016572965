/*
 * Binds a linear section holding an icon, a CoverageOnOffListView and a title text. inflate
 * creates the coverageList layout and hands it to bind, which finds the three views in order. If
 * one is missing, bind throws a NullPointerException naming the first missing id. Otherwise it
 * wraps the views with the root cast to LinearLayout. This binding has no single-argument inflate,
 * so a parent and an attach flag are always given.
 */
package ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braroto.android_new_seguros.presentation.widget.coverageonoff.CoverageOnOffListView;

import app.res3.LayoutIds;
import app.res3.ViewIds;

public final class CoverageListBinding {
    public final LinearLayout rootView;

    public final ImageView iconImage;

    public final CoverageOnOffListView coverageList;

    public final TextView titleText;

    public CoverageListBinding(
            LinearLayout rootView,
            ImageView iconImage,
            CoverageOnOffListView coverageList,
            TextView titleText
    ) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.coverageList = coverageList;
        this.titleText = titleText;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Attaches through addView only when attachToParent is true; a null parent with true fails at
     * addView.
     */
    public static CoverageListBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(LayoutIds.coverageList, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CoverageListBinding bind(View rootView) {
        // The body of this method is generated in a way you would not otherwise write

        ImageView iconImage;
        CoverageOnOffListView coverageList;
        TextView titleText;
        int id;
        missingId: {
            // The icon uses the sectionIcon id, the same id ListItemBinding and
            // RecyclerSectionBinding read their image from.
            id = ViewIds.sectionIcon;
            iconImage = (ImageView) rootView.findViewById(id);
            if (iconImage == null) {
                break missingId;
            }
            id = ViewIds.coverageList;
            // The cast assumes the layout declares the custom list view under this id. Any other
            // view class there gives a ClassCastException rather than the missing-view exception.
            coverageList = (CoverageOnOffListView) rootView.findViewById(id);
            if (coverageList == null) {
                break missingId;
            }
            id = ViewIds.titleText;
            titleText = (TextView) rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }
            return new CoverageListBinding((LinearLayout) rootView, iconImage, coverageList, titleText);
        }

        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
    }
}
