package app.resources;

/** Theme attributes of the Material colour scheme that ColorUtils resolves against a view's theme. */
public final class ColorAttr {

    private ColorAttr() {
    }

    public static final int onSurface = com.google.android.material.R.attr.colorOnSurface;
    public static final int primary = androidx.appcompat.R.attr.colorPrimary;
    public static final int secondary = com.google.android.material.R.attr.colorSecondary;
}
