package app.res2;

/**
 * The values are set in a static block, so callers read them at run time.
 */
public class Limits {
    public static final int VALUE_ZERO;
    public static final int VALUE_FOURTEEN;

    static {
        VALUE_ZERO = 0;
        VALUE_FOURTEEN = 14;
    }
}
