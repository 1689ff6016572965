/*
 * Reads the night-mode bits of the current configuration and picks one of two strings from them.
 */
package app.util2;

import android.content.Context;
import android.content.res.Resources;

import kotlin.jvm.internal.Intrinsics;

public final class ThemeUtils {
    public static final ThemeUtils INSTANCE = new ThemeUtils();

    public final String chooseByTheme(Context context, String whenLight, String whenDark) {
        Intrinsics.checkNotNullParameter(context, "context");
        Boolean nightMode = this.getNightMode(context);
        String result;
        // An undefined night mode (null) falls back to whenLight.
        if (Intrinsics.areEqual(nightMode, Boolean.TRUE)) {
            result = whenDark;
        } else {
            result = whenLight;
        }

        return result;
    }

    public final Boolean getNightMode(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Resources resources = context.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
        // 48 is the UI_MODE_NIGHT mask; 16 means night off, 32 means night on, and anything else,
        // such as an undefined mode, gives null.
        switch (resources.getConfiguration().uiMode & 48) {
            case 16:
                return false;
            case 32:
                return true;
            default:
                return null;
        }
    }
}
