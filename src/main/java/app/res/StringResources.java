package app.res;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class StringResources {

    private StringResources() {
    }

    public static final int billAmountFormat = R.string.billAmountFormat;
    public static final int billDateFormat = R.string.billDateFormat;
    public static final int primaryConfigDescription = R.string.primaryConfigDescription;
    public static final int primaryConfigIcon = R.drawable.primary_config_icon;
    public static final int secondaryConfigDescription = R.string.secondaryConfigDescription;
    public static final int secondaryConfigIcon = R.drawable.secondary_config_icon;
}
