package app.resourceids3;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class IconIds {

    private IconIds() {
    }

    public static final int depositWeight = R.integer.depositWeight;
    public static final int fundWeight = R.integer.fundWeight;
    public static final int stockWeight = R.integer.stockWeight;
}
