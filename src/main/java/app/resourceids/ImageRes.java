/*
 * Exposes the animation_fall drawable's resource id as a single static constant.
 */
package app.resourceids;

public final class ImageRes {
    public static final int drawableRes = R.drawable.animation_fall;
}
