package app.resourceids;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class StringIds {

    private StringIds() {
    }

    public static final int savingAlerts = R.string.savingAlerts;
}
