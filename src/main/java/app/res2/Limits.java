package app.res2;

/**
 * The values are set in a static block, so callers read them at run time.
 */
public class Limits {
    public static final int VALUE_ZERO;
    public static final int VALUE_FOURTEEN;
    /** The data-binding ids (BR) that the PIN content binding reads under this name. */
    public static final int _all = com.braroto.bancamovil.particulares.BR._all;
    public static final int viewModel = com.braroto.bancamovil.particulares.BR.viewModel;

    static {
        VALUE_ZERO = 0;
        VALUE_FOURTEEN = 14;
    }
}
