package resources;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class ColorResources {

    private ColorResources() {
    }

    public static final int barBackground = R.color.barBackground;
    public static final int toolbarText = R.color.toolbarText;
}
