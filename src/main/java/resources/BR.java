package resources;

/** The app's data-binding variable ids (com.braroto.bancamovil.particulares.BR) under the name these bindings import. */
public final class BR {

    private BR() {
    }

    public static final int _all = com.braroto.bancamovil.particulares.BR._all;
    public static final int model = com.braroto.bancamovil.particulares.BR.model;
}
