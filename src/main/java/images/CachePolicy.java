package images;

/**
 * How a picture loaded through ImageLoader uses Picasso's memory cache: NO_CACHE neither reads it
 * from the cache nor keeps it there (a picture just taken or picked, which may change under the
 * same address).
 */
public enum CachePolicy {
    NO_CACHE
}
