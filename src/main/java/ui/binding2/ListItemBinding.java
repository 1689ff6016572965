/*
 * Binds a list item layout that nests one IconLabelBinding and three HeaderBinding sections
 * alongside an image and a title. inflate creates the listItem layout and passes it to bind. bind
 * finds each section container in turn and binds it at once, then checks the image and the title.
 * The first id that resolves to nothing stops the block and raises a NullPointerException naming
 * that resource. Each header section is found by its own container id and searched only inside its
 * own subtree, so the three do not clash.
 */
package ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.res3.LayoutIds;
import app.res3.ViewIds;

public final class ListItemBinding {
    public final LinearLayout rootView;

    public final HeaderBinding centerSection;

    public final IconLabelBinding headerSection;

    public final HeaderBinding leftSection;

    public final HeaderBinding rightSection;

    public final ImageView thumbnailImage;

    public ListItemBinding(
            LinearLayout rootView,
            IconLabelBinding headerSection,
            HeaderBinding leftSection,
            HeaderBinding centerSection,
            HeaderBinding rightSection,
            ImageView thumbnailImage,
            TextView titleText
    ) {
        this.rootView = rootView;
        this.headerSection = headerSection;
        this.leftSection = leftSection;
        this.centerSection = centerSection;
        this.rightSection = rightSection;
        this.thumbnailImage = thumbnailImage;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The inflated view is attached by addView, not by the inflater, so parent must be non-null
     * when attachToParent is true.
     */
    public static ListItemBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(LayoutIds.listItem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ListItemBinding bind(View rootView) {
        // The body of this method is generated in a way you would not otherwise write

        IconLabelBinding headerSection;
        HeaderBinding centerSection;
        HeaderBinding leftSection;
        HeaderBinding rightSection;
        ImageView thumbnailImage;
        TextView titleText;
        // Holds each section container in turn; it is overwritten before each lookup.
        View sectionView;
        int id;
        missingId: {
            id = ViewIds.listHeader;
            sectionView = rootView.findViewById(id);
            if (sectionView == null) {
                break missingId;
            }
            // The header section is bound before leftSection is even looked up.
            headerSection = IconLabelBinding.bind(sectionView);
            id = ViewIds.leftSection;
            sectionView = rootView.findViewById(id);
            if (sectionView == null) {
                break missingId;
            }
            // HeaderBinding.bind searches only inside sectionView, so the identical child ids in
            // the left, center and right sections resolve to the views of their own section.
            leftSection = HeaderBinding.bind(sectionView);
            id = ViewIds.centerSection;
            sectionView = rootView.findViewById(id);
            if (sectionView == null) {
                break missingId;
            }
            centerSection = HeaderBinding.bind(sectionView);
            id = ViewIds.rightSection;
            sectionView = rootView.findViewById(id);
            if (sectionView == null) {
                break missingId;
            }
            rightSection = HeaderBinding.bind(sectionView);
            // The thumbnail is read from the sectionIcon id, so the layout must carry an image
            // under that id outside the nested sections.
            id = ViewIds.sectionIcon;
            thumbnailImage = (ImageView) rootView.findViewById(id);
            if (thumbnailImage == null) {
                break missingId;
            }
            id = ViewIds.titleText;
            titleText = (TextView) rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }
            // Arguments follow the constructor's parameter order, which here matches the lookup
            // order.
            return new ListItemBinding(
                    (LinearLayout) rootView,
                    headerSection,
                    leftSection,
                    centerSection,
                    rightSection,
                    thumbnailImage,
                    titleText
            );
        }

        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
    }
}
