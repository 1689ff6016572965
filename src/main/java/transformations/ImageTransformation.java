package transformations;

import jp.wasabeef.picasso.transformations.RoundedCornersTransformation;

/** Rounds an image's corners (radius and margin in pixels): picasso-transformations' RoundedCornersTransformation. */
public class ImageTransformation extends RoundedCornersTransformation {
    public ImageTransformation(int radius, int margin) {
        super(radius, margin);
    }
}
