package app.res;

public final class LayoutIds {
   /**
    * Inlined into callers as a constant, so a change needs them recompiled.
    */
   public static final int ROW_LAYOUT_ID = 2131755034;
}
