package app.res;

public final class LayoutIds {
   /**
    * Inlined into callers as a constant, so a change needs them recompiled.
    */
   public static final int ROW_LAYOUT_ID = 2131755034;

    // Ids the callers use that the table above lacks, as the app's R constants.
    public static final int item_tag_view = com.braroto.bancamovil.particulares.R.layout.item_tag_view;
}
