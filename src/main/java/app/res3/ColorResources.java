package app.res3;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class ColorResources {

    private ColorResources() {
    }

    public static final int BONUS_HIGHLIGHT = R.color.BONUS_HIGHLIGHT;
    public static final int DARK_DIVIDER = R.color.DARK_DIVIDER;
    public static final int LIGHT_DIVIDER = R.color.LIGHT_DIVIDER;
    public static final int amountDisabled = R.color.amountDisabled;
    public static final int dailyCostStatus = R.color.dailyCostStatus;
    public static final int disabledTimeStatus = R.color.disabledTimeStatus;
    public static final int enabledStatus = R.color.enabledStatus;
    public static final int textSecondary = R.color.textSecondary;
}
