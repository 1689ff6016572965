package app.resources6;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class StringIds {

    private StringIds() {
    }

    public static final int input_code_hint = R.string.input_code_hint;
    public static final int subtitleDefault = R.string.subtitleDefault;
    public static final int subtitleError = R.string.subtitleError;
    public static final int titleDefault = R.string.titleDefault;
    public static final int titleError = R.string.titleError;
    public static final int urlMasInfo = R.string.urlMasInfo;
    public static final int urlNoLaTengo = R.string.urlNoLaTengo;
}
