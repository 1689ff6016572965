package app.resourceids2;

public final class StyleIds {
    /**
     * Fixed identifiers; code comparing against them relies on these exact values.
     */
    public static final int firstStyle = 0x7f10000a;
    
    public static final int secondStyle = 0x7f10001d;

    // Ids the callers use that the table above lacks, as the app's R constants.
    public static final int AppAlertDialog = com.braroto.bancamovil.particulares.R.style.AppAlertDialog;
}
