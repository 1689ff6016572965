package app.resourceids3;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class ChevronIds {

    private ChevronIds() {
    }

    public static final int chevronBottom = R.drawable.arrow_down;
    public static final int chevronRight = R.drawable.chevron_right;
}
