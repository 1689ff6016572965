package app.resources4;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class StyleResources {

    private StyleResources() {
    }

    public static final int bottomSheetTheme = R.style.bottomSheetTheme;
    public static final int dialogTheme = R.style.dialogTheme;
}
