/*
 * Binds the frame item layout that CardItemBindingImpl wraps as its frame section. bind casts the
 * root to FrameLayout and then requires five views by id, in the order image, title, subtitle,
 * value, detail. It throws a NullPointerException with the resource name of the first one missing.
 * bind is the only factory, so callers pass an already inflated root.
 */
package app.databinding8;

import android.view.View;
import android.widget.FrameLayout;

import app.ViewIds;

public final class FrameItemBinding {

    public final FrameLayout rootView;

    public final android.widget.ImageView imageView;
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView titleText;
    public final android.widget.TextView valueText;
    public final android.widget.TextView detailText;
    public FrameItemBinding(
        FrameLayout rootView,
        android.widget.FrameLayout frameLayout,
        android.widget.ImageView imageView,
        android.widget.TextView titleText,
        android.widget.TextView subtitleText,
        android.widget.TextView valueText,
        android.widget.TextView detailText
        ) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.detailText = detailText;
    }

    public FrameLayout getRoot() {
        return rootView;
    }


    public static FrameItemBinding bind(View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        android.widget.FrameLayout frameLayout = (FrameLayout) rootView;
        int id;
        // Each break leaves the block with id on the lookup that came back null.
        missingId: {
            id = ViewIds.frameImage;
            android.widget.ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            id = ViewIds.frameTitle;
            android.widget.TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = ViewIds.frameSubtitle;
            android.widget.TextView subtitleText = rootView.findViewById(id);
            if (subtitleText == null) {
                break missingId;
            }

            id = ViewIds.frameValue;
            android.widget.TextView valueText = rootView.findViewById(id);
            if (valueText == null) {
                break missingId;
            }

            id = ViewIds.frameDetail;
            android.widget.TextView detailText = rootView.findViewById(id);
            if (detailText == null) {
                break missingId;
            }

            // The same FrameLayout is passed as the root and as the frameLayout parameter; only
            // the root is stored.
            return new FrameItemBinding(frameLayout, frameLayout, imageView,
                    titleText, subtitleText, valueText, detailText);
        }
        // getResourceName turns the id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
