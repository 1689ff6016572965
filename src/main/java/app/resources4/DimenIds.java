package app.resources4;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class DimenIds {

    private DimenIds() {
    }

    public static final int amountLargeTextSize = R.dimen.amountLargeTextSize;
    public static final int amountSmallTextSize = R.dimen.amountSmallTextSize;
}
