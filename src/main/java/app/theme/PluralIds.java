package app.theme;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class PluralIds {

    private PluralIds() {
    }

    public static final int days = R.plurals.days;
    public static final int generic_months = R.plurals.generic_months;
    public static final int weeks = R.plurals.weeks;
}
