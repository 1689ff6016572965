package app.theme;

/**
 * The app's data-binding variable ids (com.braroto.bancamovil.particulares.BR) under the names the
 * internal transfer's bindings read them by: the view model's id, which they notify when a model
 * is set, and 0 ("every property"), the only field change they act on.
 */
public final class BR {

    private BR() {
    }

    public static final int maxLength = com.braroto.bancamovil.particulares.BR.viewModel;
    public static final int zeroIndex = com.braroto.bancamovil.particulares.BR._all;
}
