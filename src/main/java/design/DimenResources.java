package design;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class DimenResources {

    private DimenResources() {
    }

    public static final int amountPrimaryTextSize = R.dimen.amountPrimaryTextSize;
    public static final int amountSecondaryTextSize = R.dimen.amountSecondaryTextSize;
}
