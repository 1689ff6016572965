package app.resources4;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class ColorIds {

    private ColorIds() {
    }

    public static final int blockedQuantity = R.color.blockedQuantity;
    public static final int customStatusTextColor = R.color.customStatusTextColor;
    public static final int planIconBackground = R.color.planIconBackground;
}
