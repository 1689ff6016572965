package app.binding.ids;

/** The app's data-binding variable ids (com.braroto.bancamovil.particulares.BR) under the names this binding reads: a is _all, b the presenter. */
public final class BindingVariables {

    private BindingVariables() {
    }

    public static final int a = com.braroto.bancamovil.particulares.BR._all;
    public static final int b = com.braroto.bancamovil.particulares.BR.presenter;
}
