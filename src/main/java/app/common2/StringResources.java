package app.common2;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class StringResources {

    private StringResources() {
    }

    public static final int IXVIREX_SELECTED_DAY = R.string.IXVIREX_SELECTED_DAY;
}
