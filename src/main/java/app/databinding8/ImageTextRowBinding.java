/*
 * Binds an image-and-text row without the data-binding runtime. bind looks up four required child
 * views by id under a given root and builds the holder, throwing if any of them is absent. Only
 * the root and the title text are kept; the two images and the subtitle are checked for presence
 * and then dropped.
 */
package app.databinding8;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import res.ViewIds;

public final class ImageTextRowBinding {
    public final TextView titleText;
    public final LinearLayout rootView;

    public ImageTextRowBinding(
            LinearLayout rootView,
            ImageView imageView,
            ImageView imageView2,
            TextView titleText,
            TextView subtitleText
    ) {
        this.rootView = rootView;
        this.titleText = titleText;
    }

    /**
     * Lookups run in a fixed order and stop at the first missing view. If rowImageView2 is absent,
     * for example, id still holds that id, and the exception names its resource. viewRoot must be
     * a LinearLayout, or the final cast throws ClassCastException.
     */
    public static ImageTextRowBinding bind(View viewRoot) {
        // id always holds the last looked-up view id, so a missing view can be reported
        int id = ViewIds.rowImageView;
        ImageView imageView = ((ImageView) (viewRoot.findViewById(id)));
        if (imageView != null) {
            id = ViewIds.rowImageView2;
            ImageView imageView2 = ((ImageView) (viewRoot.findViewById(id)));
            if (imageView2 != null) {
                id = ViewIds.rowTitleText;
                TextView titleText = (TextView) (viewRoot.findViewById(id));
                if (titleText != null) {
                    id = ViewIds.rowSubtitleText;
                    TextView subtitleText = (TextView) (viewRoot.findViewById(id));
                    if (subtitleText != null) {
                        return new ImageTextRowBinding(((LinearLayout) (viewRoot)), imageView, imageView2, titleText, subtitleText);
                    }
                }
            }
        }

        String resourceName = viewRoot.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public LinearLayout getRootView() {
        return this.rootView;
    }

}
