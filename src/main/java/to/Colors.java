package to;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class Colors {

    private Colors() {
    }

    public static final int deleteButtonBackground = R.color.deleteButtonBackground;
    public static final int enabledButtonText = R.color.enabledButtonText;
}
