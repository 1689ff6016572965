package app.resources7;

/**
 * Holds an integer resource ID.
 */
public final class ResourceIds {
   /**
    * Compile-time constant: callers inline the value, so changing it requires recompiling them.
    */
   public static final int resourceId = 2131364933;
}
