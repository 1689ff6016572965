/*
 * Checks that a view contains two images, found by id, and returns a TwoImageBinding for it, or
 * throws an error that names the first id not found.
 */
package app.databinding8;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class TwoImageBinding {
    public TwoImageBinding(ConstraintLayout constraintLayout, ImageView imageView,
            ImageView imageView2) {
    }

    public static TwoImageBinding bind(View view) {
        // Holds the id currently looked up so the error names the missing view
        int id = res.ViewIds.first_image;
        ImageView firstImage = view.findViewById(id);
        if (firstImage != null) {
            id = res.ViewIds.second_image;
            ImageView secondImage = view.findViewById(id);
            if (secondImage != null) {
                return new TwoImageBinding((ConstraintLayout) view, firstImage, secondImage);
            }
        }

        // For example, if first_image is found but second_image is not, id holds second_image and
        // getResourceName prints its full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
