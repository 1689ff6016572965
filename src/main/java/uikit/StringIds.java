package uikit;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class StringIds {

    private StringIds() {
    }

    public static final int periodLabel1 = R.string.periodLabel1;
    public static final int periodLabel12 = R.string.periodLabel12;
    public static final int periodLabel2 = R.string.periodLabel2;
    public static final int periodLabel6 = R.string.periodLabel6;
}
