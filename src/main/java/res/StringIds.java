package res;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class StringIds {

    private StringIds() {
    }

    public static final int LAST_DIGITS_MESSAGE = R.string.LAST_DIGITS_MESSAGE;
}
