package app.resources6;

/** Initial value and maximum length of a code field. */
public class CodeConstants {
   public static final int initialValue = 0;
   /**
    * Changing this changes the longest code a field accepts.
    */
   public static final int maxLength = 14;
}
