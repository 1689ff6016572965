package resources;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class ColorIds {

    private ColorIds() {
    }

    public static final int exitBackground = R.color.exitBackground;
    public static final int toolbarColor = R.color.toolbarColor;
}
