package resources;

/**
 * Layout id kept as a compile-time constant, so callers inline its value.
 */
public final class ResourceIds {
    public static final int layoutId = 0x7f07026a;

    // Ids the callers use that the table above lacks, as the app's R constants.
    public static final int directDebitSubtitle = com.braroto.bancamovil.particulares.R.string.directDebitSubtitle;
    public static final int successButton = com.braroto.bancamovil.particulares.R.id.successButton;
    public static final int successList = com.braroto.bancamovil.particulares.R.id.successList;
    public static final int summaryView = com.braroto.bancamovil.particulares.R.id.summaryView;
    public static final int talreLorTitle = com.braroto.bancamovil.particulares.R.string.talreLorTitle;
}
