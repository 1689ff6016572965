package app.resources8;

/**
 * Plain integer codes. FOURTEEN and FIFTEEN hold exactly the numbers their names spell.
 */
public class ActionCodes {
    public static final int DEFAULT_CODE = 0;
    public static final int FOURTEEN = 14;
    public static final int FIFTEEN = 15;
    /** The data-binding id of the transfer screen's view model variable (BR.viewModel). */
    public static final int TRANSFER_VIEW_MODEL = com.braroto.bancamovil.particulares.BR.viewModel;
    /** The data-binding id of the recipient sheet's view model variable (BR.viewModel). */
    public static final int PAYMENT_FORM_VIEW_MODEL = com.braroto.bancamovil.particulares.BR.viewModel;
}
