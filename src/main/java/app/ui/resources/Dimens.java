package app.ui.resources;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class Dimens {

    private Dimens() {
    }

    public static final int amountPrimarySize = R.dimen.amountPrimarySize;
    public static final int amountSecondarySize = R.dimen.amountSecondarySize;
}
