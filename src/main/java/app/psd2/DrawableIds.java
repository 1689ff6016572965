/*
 * Drawable resource ids for an image and an app icon in this module.
 */
package app.psd2;

public final class DrawableIds
{
    public static final int DRAWABLE_IMAGE = R.drawable.ipsdtestingvalues_ipsdseekplaystore_white;
    public static final int DRAWABLE_ICON = R.drawable.ic_app;
}
