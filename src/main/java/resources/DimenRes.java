package resources;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class DimenRes {

    private DimenRes() {
    }

    public static final int amountBigSize = R.dimen.amountBigSize;
    public static final int amountSmallSize = R.dimen.amountSmallSize;
}
