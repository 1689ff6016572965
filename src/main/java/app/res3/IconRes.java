package app.res3;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class IconRes {

    private IconRes() {
    }

    public static final int disabledCostIcon = R.drawable.disabled_cost_icon;
    public static final int disabledTimeIcon = R.drawable.disabled_time_icon;
    public static final int enabledIcon = R.drawable.enabled_icon;
}
