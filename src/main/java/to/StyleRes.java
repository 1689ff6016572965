package to;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class StyleRes {

    private StyleRes() {
    }

    public static final int alert_dialog_theme = R.style.alert_dialog_theme;
}
