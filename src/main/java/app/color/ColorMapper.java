/*
 * Maps each ThemeColor to an icon resource id by switching over nine ThemeColor constants. A null
 * color, or any value without a case, falls back to a default icon.
 */
package app.color;

import app.offer.ThemeColor;
import app.resources4.IconResourceIds;

public final class ColorMapper {
    /**
     * Convert a color into an icon resource
     * @param color - color model
     * @return resource
     */
    public static final int toColorResource(ThemeColor color) {
        int resource;
        // The null check comes first because switching on a null enum throws a
        // NullPointerException.
        if (color != null) {
            switch (color) {
                case COLOR_1:
                    resource = IconResourceIds.ICON_1;
                    return resource;
                case COLOR_2:
                    resource = IconResourceIds.ICON_2;
                    return resource;
                case COLOR_3:
                    resource = IconResourceIds.ICON_3;
                    return resource;
                case COLOR_4:
                    resource = IconResourceIds.ICON_4;
                    return resource;
                case COLOR_5:
                    resource = IconResourceIds.ICON_5;
                    return resource;
                case COLOR_6:
                    resource = IconResourceIds.ICON_6;
                    return resource;
                case COLOR_7:
                    resource = IconResourceIds.ICON_7;
                    return resource;
                case COLOR_8:
                    resource = IconResourceIds.ICON_8;
                    return resource;
                case COLOR_9:
                    resource = IconResourceIds.ICON_9;
                    return resource;
            }
        }
        // Reached for null or for a ThemeColor with no case above. For example, COLOR_4 returns
        // ICON_4, while null returns DEFAULT_ICON.
        resource = IconResourceIds.DEFAULT_ICON;
        return resource;
    }
}
