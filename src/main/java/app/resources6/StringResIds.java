package app.resources6;

/** Scaffolding for static resources */
public final class StringResIds {
   /**
    * Hard-coded Android resource ID; valid only while the build assigns this ID.
    */
   public static final int titleResId = 2131755038;
}
