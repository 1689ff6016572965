package app.resourceids2;

public final class DimenIds {
    /**
     * Fixed identifiers; code comparing against them relies on these exact values.
     */
    public static final int firstDimen = 0x7f070296;
    
    public static final int secondDimen = 0x7f07029c;

    // Ids the callers use that the table above lacks, as the app's R constants.
    public static final int dim_110 = com.braroto.bancamovil.particulares.R.dimen.dim_110;
    public static final int dim_94 = com.braroto.bancamovil.particulares.R.dimen.dim_94;
}
