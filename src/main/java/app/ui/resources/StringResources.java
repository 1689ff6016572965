package app.ui.resources;

public final class StringResources {
    /**
     * Compile-time constants that callers embed. Changing a value means recompiling every user.
     */
    public static final int STRING_RES_FIRST = 2131755011;
    public static final int STRING_RES_SECOND = 2131755020;

    // Ids the callers use that the table above lacks, as the app's R constants.
    public static final int deleteAmount = com.braroto.bancamovil.particulares.R.string.deleteAmount;
    public static final int deleteIcon = com.braroto.bancamovil.particulares.R.drawable.delete_icon;
    public static final int deleteLabel = com.braroto.bancamovil.particulares.R.string.deleteLabel;
    public static final int deleteSubtitle = com.braroto.bancamovil.particulares.R.string.deleteSubtitle;
    public static final int deleteTitle = com.braroto.bancamovil.particulares.R.string.deleteTitle;
}
