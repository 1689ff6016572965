package res;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class ColorRes {

    private ColorRes() {
    }

    public static final int toolbarIcon = R.drawable.toolbar_icon;
}
