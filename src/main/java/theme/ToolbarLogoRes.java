package theme;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class ToolbarLogoRes {

    private ToolbarLogoRes() {
    }

    public static final int value = R.drawable.value;
}
