/*
 * Mutable record of an id, index, scale, angle, RectF bounds, selected state, Bitmap and int
 * flags. Every field is public and readable through a getter, and only flags has a setter.
 */
package app.ui.cells;

import android.graphics.Bitmap;
import android.graphics.RectF;

public class CellItem {
    public int id;
    public int index;
    public float scale;
    public float angle;

    public RectF bounds;
    public boolean selected;

    public Bitmap bitmap;

    public int flags;

    /**
     * The RectF and Bitmap references are stored as given, so later changes to the caller's RectF
     * also move this item's bounds.
     */
    public CellItem(int id, int index, Bitmap bitmap, float scale, float angle, RectF bounds, boolean selected, int flags) {
        this.id = id;
        this.index = index;
        this.bitmap = bitmap;
        this.scale = scale;
        this.angle = angle;
        this.bounds = bounds;
        this.selected = selected;
        this.flags = flags;
    }

    public int getId() {
        return id;
    }

    public int getIndex() {
        return index;
    }

    public float getScale() {
        return scale;
    }

    public float getAngle() {
        return angle;
    }

    public RectF getBounds() {
        return bounds;
    }

    public boolean isSelected() {
        return selected;
    }

    public int getFlags() {
        return flags;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    /**
     * Only id, index, scale, angle and the four bounds edges are compared, so bitmap, selected and
     * flags never affect equality. Float == means NaN never matches, and 0.0 equals -0.0. Null
     * bounds on either item throw NullPointerException.
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CellItem)) return false;
        CellItem that = (CellItem) o;
        return that.getIndex() == index
                && that.getId() == id
                && that.getScale() == scale
                && that.getAngle() == angle
                && that.getBounds().left == bounds.left
                && that.getBounds().right == bounds.right
                && that.getBounds().top == bounds.top
                && that.getBounds().bottom == bounds.bottom;
    }
}
