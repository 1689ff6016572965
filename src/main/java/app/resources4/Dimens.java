package app.resources4;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class Dimens {

    private Dimens() {
    }

    public static final int amountLarge = R.dimen.amountLarge;
    public static final int amountSmall = R.dimen.amountSmall;
    public static final int feeLarge = R.dimen.feeLarge;
    public static final int feeSmall = R.dimen.feeSmall;
}
