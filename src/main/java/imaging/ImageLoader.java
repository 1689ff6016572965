package imaging;

import com.squareup.picasso.Picasso;

/** Picasso's shared instance under the name the image adapters call it by. */
public final class ImageLoader {
    private final Picasso picasso;

    private ImageLoader(Picasso picasso) {
        this.picasso = picasso;
    }

    public static ImageLoader get() {
        return new ImageLoader(Picasso.get());
    }

    public ImageRequest load(String path) {
        return new ImageRequest(picasso.load(path));
    }

    /** A drawable of the app, such as a placeholder. */
    public ImageRequest load(int resourceId) {
        return new ImageRequest(picasso.load(resourceId));
    }
}
