package app.res3;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class ResIds {

    private ResIds() {
    }

    public static final int disabledTimeWidth = R.color.onoff_disabled_time;
    public static final int disabledWidth = R.color.onoff_disabled;
    public static final int enablingWidth = R.color.onoff_enabling;
}
