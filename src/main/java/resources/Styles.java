package resources;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class Styles {

    private Styles() {
    }

    public static final int DIALOG_THEME = R.style.DIALOG_THEME;
}
