/*
 * Binds a section made of three HeaderBinding subsections, one IconLabelBinding subsection, a
 * badge image, a RecyclerView and a title. inflate builds the recyclerSection layout and passes
 * its root to bind. bind resolves the body, footer, header and detail containers in that order,
 * building each nested binding as soon as its container is found. It then checks the image, the
 * list and the title, and on the first absent id throws a NullPointerException naming that
 * resource. The root is cast to LinearLayout only when the binding is constructed.
 */
package ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.res3.LayoutIds;
import app.res3.ViewIds;

public final class RecyclerSectionBinding {
    public final LinearLayout rootView;

    /**
     * Nested header-style binding built from the bodySection container; footerSection and
     * headerSection apply the same binding type to their own containers.
     */
    public final HeaderBinding bodySection;

    public final HeaderBinding footerSection;

    public final HeaderBinding headerSection;

    public final IconLabelBinding detailSection;

    public final ImageView badgeImage;

    /**
     * Found under the itemList id; this binding sets no adapter or layout manager on it.
     */
    public final RecyclerView itemList;

    public RecyclerSectionBinding(
            LinearLayout rootView,
            HeaderBinding bodySection,
            HeaderBinding footerSection,
            HeaderBinding headerSection,
            IconLabelBinding detailSection,
            ImageView badgeImage,
            RecyclerView itemList,
            TextView titleText
    ) {
        this.rootView = rootView;
        this.bodySection = bodySection;
        this.footerSection = footerSection;
        this.headerSection = headerSection;
        this.detailSection = detailSection;
        this.badgeImage = badgeImage;
        this.itemList = itemList;

    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static RecyclerSectionBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // The inflater does not attach; addView does it on request, so parent may be null only
        // when attachToParent is false.
        View root = inflater.inflate(LayoutIds.recyclerSection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RecyclerSectionBinding bind(View rootView) {
        // body is generated 
        HeaderBinding bodySection;
        HeaderBinding footerSection;
        HeaderBinding headerSection;
        IconLabelBinding detailSection;
        ImageView badgeImage;
        RecyclerView itemList;
        TextView titleText;
        // Reused for the four subsection containers; each value is consumed by its bind call
        // before the next lookup overwrites it.
        View sectionView;
        int id;
        missingId: {
            id = ViewIds.bodySection;
            sectionView = rootView.findViewById(id);
            if (sectionView == null) {
                break missingId;
            }
            // HeaderBinding.bind limits its lookups to sectionView, so body, footer and header
            // each resolve their own icon and label even though the child ids repeat.
            bodySection = HeaderBinding.bind(sectionView);
            id = ViewIds.footerSection;
            sectionView = rootView.findViewById(id);
            if (sectionView == null) {
                break missingId;
            }
            footerSection = HeaderBinding.bind(sectionView);
            id = ViewIds.headerSection;
            sectionView = rootView.findViewById(id);
            if (sectionView == null) {
                break missingId;
            }
            headerSection = HeaderBinding.bind(sectionView);
            id = ViewIds.detailSection;
            sectionView = rootView.findViewById(id);
            if (sectionView == null) {
                break missingId;
            }
            // The detail section uses IconLabelBinding rather than HeaderBinding, so its container
            // must hold the children that binding expects.
            detailSection = IconLabelBinding.bind(sectionView);
            id = ViewIds.sectionIcon;
            badgeImage = (ImageView) rootView.findViewById(id);
            if (badgeImage == null) {
                break missingId;
            }
            id = ViewIds.itemList;
            // A view of another class under itemList causes a ClassCastException here, not the
            // missing-view exception.
            itemList = (RecyclerView) rootView.findViewById(id);
            if (itemList == null) {
                break missingId;
            }
            id = ViewIds.titleText;
            titleText = (TextView) rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }
            // Constructor argument order matches the lookup order, with the root cast to
            // LinearLayout first.
            return new RecyclerSectionBinding(
                    (LinearLayout) rootView,
                    bodySection,
                    footerSection,
                    headerSection,
                    detailSection,
                    badgeImage,
                    itemList,
                    titleText
            );
        }

        // Reachable only through a break, with id set to the lookup that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
    }
}
