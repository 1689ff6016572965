/*
 * Mutable holder of drawing settings: a color starting as opaque black, a bitmap, path and clip
 * region that start null, and a stroke width starting at zero. Only path and clip region have
 * setters; color, bitmap and stroke width change only through their public fields.
 */
package app.drawing;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.Region;

public final class PaintStyle {

    public int color = Color.BLACK;
    public Bitmap bitmap;
    public Path path;
    public Region clipRegion;
    public float strokeWidth;

    public final int getColor() {
        return color;
    }

    public final Bitmap getBitmap() {
        return bitmap;
    }

    public final void setPath(final Path path) {
        this.path = path;
    }

    public final Path getPath() {
        return path;
    }

    public final Region getClipRegion() {
        return clipRegion;
    }

    public final float getStrokeWidth() {
        return strokeWidth;
    }

    public final void setClipRegion(final Region clipRegion) {
        this.clipRegion = clipRegion;
    }
}
