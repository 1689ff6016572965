package to;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class StringRes {

    private StringRes() {
    }

    public static final int exit_dialog_accept = R.string.exit_dialog_accept;
    public static final int exit_dialog_cancel = R.string.exit_dialog_cancel;
    public static final int exit_dialog_message = R.string.exit_dialog_message;
    public static final int exit_dialog_title = R.string.exit_dialog_title;
    public static final int save_favorite_title = R.string.save_favorite_title;
}
