package imaging;

import android.widget.ImageView;

import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Transformation;

/** A Picasso request (RequestCreator) under the name the image adapters use. */
public final class ImageRequest {
    private final RequestCreator creator;

    ImageRequest(RequestCreator creator) {
        this.creator = creator;
    }

    public ImageRequest transform(Transformation transformation) {
        creator.transform(transformation);
        return this;
    }

    /** The drawable shown while the image loads. */
    public ImageRequest placeholder(int placeholderResId) {
        creator.placeholder(placeholderResId);
        return this;
    }

    public void into(ImageView target) {
        creator.into(target);
    }
}
