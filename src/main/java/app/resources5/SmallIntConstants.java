/*
 * Holds two int constants, ZERO and LIMIT, set once at class load.
 */
package app.resources5;

public class SmallIntConstants {
    public static final int LIMIT;
    public static final int ZERO;

    static {
        ZERO = 0;
        LIMIT = 14;
    }
}
