package app.resources5;

public final class ResourceIdSingle {
    /**
     * Assigned once in the static block below and cannot change afterwards.
     */
    public static final int RES_SINGLE;

    static {
        RES_SINGLE = 2131165875;
    }

    // Ids the callers use that the table above lacks, as the app's R constants.
    public static final int cardRadius = com.braroto.bancamovil.particulares.R.dimen.cardRadius;
}
