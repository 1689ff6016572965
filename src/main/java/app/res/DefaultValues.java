/*
 * Declares two shared int constants, DEFAULT_MODE and MAX_COUNT, for use elsewhere.
 */
package app.res;

public class DefaultValues {
   public static final int DEFAULT_MODE = 0;
   public static final int MAX_COUNT = 14;
}
