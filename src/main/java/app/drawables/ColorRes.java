package app.drawables;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class ColorRes {

    private ColorRes() {
    }

    public static final int accountColor = R.color.accountColor;
    public static final int cardColor = R.color.cardColor;
}
