package app.resourceids3;

/**
 * Fixed string identifiers; each must equal its entry in the packaged resource table.
 */
public final class StringIds {
    public static final int valueOne = 2131820561;
    public static final int valueTwo = 2131820571;
    public static final int valueThree = 2131820577;

    // Ids the callers use that the table above lacks, as the app's R constants: the market
    // sections' icons (drawables).
    public static final int depositRank = com.braroto.bancamovil.particulares.R.drawable.investments_deposits_icon;
    public static final int fundRank = com.braroto.bancamovil.particulares.R.drawable.investments_funds_icon;
    public static final int stockRank = com.braroto.bancamovil.particulares.R.drawable.investments_stocks_icon;
}
