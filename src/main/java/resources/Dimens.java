package resources;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class Dimens {

    private Dimens() {
    }

    public static final int amountDecimalSize = R.dimen.amountDecimalSize;
    public static final int amountIntegerSize = R.dimen.amountIntegerSize;
    public static final int lifeDividerHeight = R.dimen.lifeDividerHeight;
    public static final int standardDividerHeight = R.dimen.standardDividerHeight;
}
