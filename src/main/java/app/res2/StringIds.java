package app.res2;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class StringIds {

    private StringIds() {
    }

    public static final int STRING_1 = R.string.STRING_1;
    public static final int STRING_2 = R.string.STRING_2;
    public static final int STRING_3 = R.string.STRING_3;
    public static final int STRING_4 = R.string.STRING_4;
    public static final int STRING_5 = R.string.STRING_5;
}
