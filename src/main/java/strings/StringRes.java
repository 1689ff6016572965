package strings;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class StringRes {

    private StringRes() {
    }

    public static final int titleEndMonth = R.string.titleEndMonth;
    public static final int titleStartMonth = R.string.titleStartMonth;
}
