package app.resources4;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class StyleIds {

    private StyleIds() {
    }

    public static final int summary_success_alternative = R.style.summary_success_alternative;
    public static final int summary_success_default = R.style.summary_success_default;
}
