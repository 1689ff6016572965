package app.resources5;

public final class ResourceIdsExtra {
    /**
     * Each id is assigned once in the static block below and cannot change.
     */
    public static final int RES_EXTRA_FIRST;
    public static final int RES_EXTRA_SECOND;
    public static final int RES_EXTRA_THIRD;

    static {
        RES_EXTRA_FIRST = 2131558478;
        RES_EXTRA_SECOND = 2131558727;
        RES_EXTRA_THIRD = 2131559124;
    }

    // Ids the callers use that the table above lacks, as the app's R constants.
    public static final int sendMoneyItem = com.braroto.bancamovil.particulares.R.layout.send_money_item;
}
