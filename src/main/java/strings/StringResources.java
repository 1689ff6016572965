package strings;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class StringResources {

    private StringResources() {
    }

    public static final int successTitle = R.string.successTitle;
}
