package app;

/** The app's data-binding variable ids (com.braroto.bancamovil.particulares.BR) under the names these bindings read: all is _all. */
public final class BindingVariables {

    private BindingVariables() {
    }

    public static final int all = com.braroto.bancamovil.particulares.BR._all;
    public static final int viewModel = com.braroto.bancamovil.particulares.BR.viewModel;
}
