package messages;

import com.braroto.bancamovil.particulares.R;

/** Message resource ids the callers of this class use, as the app's R constants. */
public final class ErrorMessages {

    private ErrorMessages() {
    }

    /** The generic "something went wrong" text. */
    public static final int GENERIC_ERROR = R.string.error_generico;
}
