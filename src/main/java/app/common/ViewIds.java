package app.common;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class ViewIds {

    private ViewIds() {
    }

    public static final int childContainer = R.id.childContainer;
    public static final int mailRadioId = R.id.mailOption;
    public static final int phoneRadioId = R.id.phoneOption;
}
