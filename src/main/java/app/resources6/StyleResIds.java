package app.resources6;

/** Scaffolding for static resources */
public final class StyleResIds {
   /**
    * Hard-coded Android resource ID; valid only while the build assigns this ID.
    */
   public static final int buttonLabelResId = 2132017506;
}
