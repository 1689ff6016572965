package cardresources;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class ColorResources {

    private ColorResources() {
    }

    public static final int amountIntegerSize = R.dimen.amountIntegerSize;
}
