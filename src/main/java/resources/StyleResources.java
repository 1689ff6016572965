package resources;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class StyleResources {

    private StyleResources() {
    }

    public static final int phoneNumber = R.style.phoneNumber;
    public static final int ui_theme_v2 = R.style.ui_theme_v2;
}
