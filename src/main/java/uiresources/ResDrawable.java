package uiresources;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class ResDrawable {

    private ResDrawable() {
    }

    public static final int divider = R.drawable.divider;
}
