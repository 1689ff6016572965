package theme;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class ThemeColors {

    private ThemeColors() {
    }

    public static final int labelId = R.style.labelId;
}
