package resources;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class NavIds {

    private NavIds() {
    }

    public static final int NAV_DISABLED = R.id.NAV_DISABLED;
    public static final int NAV_ENABLED = R.id.NAV_ENABLED;
    public static final int NAV_HOST = R.id.nav_host;
    public static final int cashInPlanFragment = R.id.cashInPlanFragment;
}
