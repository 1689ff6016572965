package app.resources;

/** The app's data-binding variable ids (com.braroto.bancamovil.particulares.BR) under the name these bindings import. */
public final class BindingVariables {

    private BindingVariables() {
    }

    public static final int _all = com.braroto.bancamovil.particulares.BR._all;
}
