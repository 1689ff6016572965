package styles;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class StyleResources {

    private StyleResources() {
    }

    public static final int bottomSheetDialogTheme = R.style.bottomSheetDialogTheme;
}
