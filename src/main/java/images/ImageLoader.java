package images;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

/**
 * Picasso's shared instance as the card list calls it: load(url).placeholder(id).start() fetches
 * the picture into Picasso's cache ahead of the screen that shows it.
 */
public final class ImageLoader {
    private static final ImageLoader INSTANCE = new ImageLoader();

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    /** Null when there is no address to load. */
    public Request load(String path) {
        if (path == null || path.isEmpty()) {
            return null;
        }
        return new Request(Picasso.get().load(path));
    }

    public static final class Request {
        private final RequestCreator creator;

        Request(RequestCreator creator) {
            this.creator = creator;
        }

        public Request placeholder(int placeholderResId) {
            creator.placeholder(placeholderResId);
            return this;
        }

        public void start() {
            creator.fetch();
        }
    }
}
