package theme;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class ThemeIcons {

    private ThemeIcons() {
    }

    public static final int periodicIcon = R.drawable.periodic_icon;
    public static final int successIcon = R.drawable.success_icon;
}
