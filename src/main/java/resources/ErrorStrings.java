package resources;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class ErrorStrings {

    private ErrorStrings() {
    }

    public static final int errorTitle = R.string.errorTitle;
    public static final int internalErrorMessage = R.string.internalErrorMessage;
    public static final int sessionExpiredMessage = R.string.sessionExpiredMessage;
    public static final int unknownErrorMessage = R.string.unknownErrorMessage;
}
