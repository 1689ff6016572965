package app.res3;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class IconRes {

    private IconRes() {
    }

    public static final int disabledCostIcon = R.color.onoff_row_disabled;
    public static final int disabledTimeIcon = R.color.onoff_row_disabled_time;
    public static final int enabledIcon = R.color.onoff_row_enabled;
}
