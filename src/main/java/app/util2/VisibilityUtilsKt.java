package app.util2;

/**
 * {@link VisibilityUtils} under the name the Java rows of the insurance list call it by (the
 * file class of Kotlin's visibility helpers): true gives View.VISIBLE, false GONE or INVISIBLE.
 */
public final class VisibilityUtilsKt {
    private VisibilityUtilsKt() {
    }

    public static int visibleOrGone(boolean visible) {
        return VisibilityUtils.visibleOrGone(visible);
    }

    public static int visibleOrInvisible(boolean visible) {
        return VisibilityUtils.visibleOrInvisible(visible);
    }
}
