package com.braroto.bancamovil.particulares;

/**
 * The ids of the data-binding variables (the BR class the data-binding compiler generates for the
 * app): 0 is "every property"; the others are the variables the bindings' setVariable dispatches.
 * The bindings read it under the short names of the packages they import it from.
 */
public final class BR {

    private BR() {
    }

    public static final int _all = 0;
    public static final int model = 1;
    public static final int presenter = 2;
    public static final int viewModel = 3;
}
