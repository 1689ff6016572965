package app.util2;

import android.content.Context;
import android.content.res.Resources;

import app.kotlin.mapping.j_2;

public final class ThemeUtils {
    public static final ThemeUtils INSTANCE = new ThemeUtils();

    public final String chooseByTheme(Context context, String whenLight, String whenDark) {
        j_2.e(context, "context");
        Boolean nightMode = this.getNightMode(context);
        String result;
        // A null night mode counts as light.
        if (j_2.a(nightMode, Boolean.TRUE)) {
            result = whenDark;
        } else {
            result = whenLight;
        }

        return result;
    }

    /**
     * Masks uiMode with UI_MODE_NIGHT_MASK (48): NIGHT_NO (16) gives false, NIGHT_YES (32) gives
     * true, and an undefined mode gives null.
     */
    public final Boolean getNightMode(Context context) {
        j_2.e(context, "context");
        Resources resources = context.getResources();
        j_2.d(resources, "context.resources");
        switch (resources.getConfiguration().uiMode & 48) {
            case 16:
                return false;
            case 32:
                return true;
            default:
                return (Boolean) null;
        }
    }
}
