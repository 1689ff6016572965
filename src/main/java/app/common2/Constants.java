package app.common2;

public class Constants {
    /**
     * Hex literals: 0xE is 14 and 0x0 is 0, matching the names.
     */
    public static final int FOURTEEN = 0xE;
    public static final int ZERO = 0x0;

    /** The data-binding id of "every property" (BR._all), which the contact bindings' observers compare. */
    public static final int _all = com.braroto.bancamovil.particulares.BR._all;

    /** The data-binding id of the view-model variable, which the HalCash form's binding sets and notifies. */
    public static final int viewModel = com.braroto.bancamovil.particulares.BR.viewModel;
}
