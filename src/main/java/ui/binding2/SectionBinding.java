/*
 * Binds a linear section made of a title text and a content container wrapped by FrameTextBinding.
 * inflate creates the section layout and delegates to bind, which checks sectionTitle and then
 * sectionContent. If either is missing, bind throws a NullPointerException naming the first
 * missing id. Otherwise it builds the binding with the content bound through FrameTextBinding.
 */
package ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.res3.LayoutIds;
import app.res3.ViewIds;

public final class SectionBinding {
    public final LinearLayout rootView;

    public final FrameTextBinding sectionContent;

    public final TextView titleText;

    public SectionBinding(
            LinearLayout rootView,
            TextView titleText,
            FrameTextBinding sectionContent
    ) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.sectionContent = sectionContent;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates detached, with no parent to supply layout params.
     */
    public static SectionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SectionBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // The inflater is passed false and attachment is left to addView, so the returned root is
        // always the layout's own root view.
        View root = inflater.inflate(LayoutIds.section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SectionBinding bind(View rootView) {
        // The body of this method is generated in a way you would not otherwise write

        TextView titleText;
        // Kept as a plain View until the end; FrameTextBinding.bind is called only after both
        // lookups succeed.
        View sectionContent;
        int id;
        missingId: {
            id = ViewIds.sectionTitle;
            titleText = (TextView) rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }
            id = ViewIds.sectionContent;
            sectionContent = rootView.findViewById(id);
            if (sectionContent == null) {
                break missingId;
            }
            // The constructor takes root, title and then the nested content, the same order as the
            // lookups.
            return new SectionBinding((LinearLayout) rootView, titleText, FrameTextBinding.bind(sectionContent));
        }

        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
    }
}
