package app.base;

/** The app's data-binding variable ids (com.braroto.bancamovil.particulares.BR) under the name this binding reads: DETAIL_SCREEN is _all. */
public final class BindingVariables {

    private BindingVariables() {
    }

    public static final int DETAIL_SCREEN = com.braroto.bancamovil.particulares.BR._all;
}
