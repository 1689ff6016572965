/*
 * View binding for an image list item: bind requires a suffix image, a shapeable item image and a
 * subtitle text under a ConstraintLayout root, and keeps the root, the item image and the subtitle
 * for callers.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resourceids2.ViewIds;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemImageBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ShapeableImageView image;

    @NonNull
    public final TextView subTitleText;

    public ItemImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView suffixImage,
            @NonNull ShapeableImageView image, @NonNull TextView subTitleText) {
        this.rootView = rootView;
        this.image = image;
        this.subTitleText = subTitleText;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemImageBinding bind(@NonNull View rootView) {

        // Lookups run in the order suffix image, item image, subtitle, and id is updated before
        // each one, so a failure reports the view that was not found.
        int id = ViewIds.suffix_image;
        ImageView suffixImage = rootView.findViewById(id);
        if(suffixImage != null){
            id = ViewIds.item_image;
            ShapeableImageView image = rootView.findViewById(id);
            if(image != null){
                id = ViewIds.subtitle_text;
                TextView subTitleText = rootView.findViewById(id);
                if(subTitleText != null){
                    // The root is cast only after all three views are found; a root that is not a
                    // ConstraintLayout throws ClassCastException here.
                    return new ItemImageBinding((ConstraintLayout) rootView, suffixImage, image, subTitleText);
                }
            }
        }

        // getResourceName turns the failing id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
