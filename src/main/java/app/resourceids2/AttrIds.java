package app.resourceids2;

public final class AttrIds {
    /**
     * Fixed identifiers; code comparing against them relies on these exact values.
     */
    public static final int firstAttr = 0x7f01001e;
    
    public static final int secondAttr = 0x7f01001f;

    // Ids the callers use that the table above lacks, as the app's R constants.
    public static final int enterTransition = com.braroto.bancamovil.particulares.R.id.enterTransition;
    public static final int exitTransition = com.braroto.bancamovil.particulares.R.id.exitTransition;
}
