package app.common;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class StringRes {

    private StringRes() {
    }

    public static final int error_required_swift = R.string.error_required_swift;
    public static final int successMessage = R.string.successMessage;
}
