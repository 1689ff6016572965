package app.resourceids3;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class IconIds {

    private IconIds() {
    }

    public static final int depositWeight = R.drawable.deposit_weight;
    public static final int fundWeight = R.drawable.fund_weight;
    public static final int stockWeight = R.drawable.stock_weight;
}
