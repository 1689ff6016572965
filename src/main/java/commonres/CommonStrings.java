package commonres;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class CommonStrings {

    private CommonStrings() {
    }

    public static final int dateFormatWithTime = R.string.dateFormatWithTime;
}
