package app.resourceids3;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
/** The market sections' item counts ("%d fondos"), as plurals read with the section's size. */
public final class IconIds {

    private IconIds() {
    }

    public static final int depositWeight = R.plurals.investments_deposits_count;
    public static final int fundWeight = R.plurals.investments_funds_count;
    public static final int stockWeight = R.plurals.investments_stocks_count;
}
