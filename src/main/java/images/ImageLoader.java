package images;

import android.net.Uri;
import android.widget.ImageView;

import com.squareup.picasso.MemoryPolicy;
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

    /** The shared instance, under the name the Syteza send form calls it by. */
    public static ImageLoader get() {
        return INSTANCE;
    }

    /** A picture on the device (the send form's picked image), by its content or file address. */
    public Request load(Uri uri) {
        return new Request(Picasso.get().load(uri));
    }

    /** Null when there is no address to load. */
    public Request load(String path) {
        if (path == null || path.isEmpty()) {
            return null;
        }
        return new Request(Picasso.get().load(path));
    }

    /** The picture shown in place of one that could not be had (the deferral header's card), by its resource. */
    public Request error(int errorResId) {
        return new Request(Picasso.get().load(errorResId));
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

        public Request rotate(float degrees) {
            creator.rotate(degrees);
            return this;
        }

        public Request cachePolicy(CachePolicy policy) {
            if (policy == CachePolicy.NO_CACHE) {
                creator.memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE);
            }
            return this;
        }

        /** Nothing is shown while the picture loads. */
        public Request clearPlaceholder() {
            creator.noPlaceholder();
            return this;
        }

        public void into(ImageView view) {
            creator.into(view);
        }
    }
}
