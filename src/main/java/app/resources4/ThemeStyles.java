package app.resources4;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class ThemeStyles {

    private ThemeStyles() {
    }

    public static final int SUCCESS_SHEET = R.style.SUCCESS_SHEET;
}
