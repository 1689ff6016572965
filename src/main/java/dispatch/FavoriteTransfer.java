/*
 * Runs a single class lookup during class initialization and caches its outcome. isAndroid returns
 * that cached outcome and never repeats the lookup.
 */
package dispatch;

public final class FavoriteTransfer {
    // True when android.os.Build can be loaded.
    public static final boolean androidAvailable;

    static {
        Object result;
        try {
            uy.k_2.a companion = uy.k_2.c;
            result = Class.forName("android.os.Build");
            uy.k_2.a(result);
        } catch (Throwable e) {
            uy.k_2.a companion = uy.k_2.c;
            result = uy.l_2.a(e);
            uy.k_2.a(result);
        }
        androidAvailable = uy.k_2.d(result);
    }

    public static final boolean isAndroid() {
        return FavoriteTransfer.androidAvailable;
    }
}
