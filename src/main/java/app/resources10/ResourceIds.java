package app.resources10;

/**
 * Drawable resource ids for the information icon and the detail image.
 */
public final class ResourceIds {
    public static final int iconResId = R.drawable.icon_informationcircle_line;

    public static final int imageResId = R.drawable.icon_detailinformation_line;
}
