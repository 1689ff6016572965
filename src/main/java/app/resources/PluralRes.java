package app.resources;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class PluralRes {

    private PluralRes() {
    }

    public static final int instalment_type_day = R.plurals.instalment_type_day;
    public static final int instalment_type_month = R.plurals.instalment_type_month;
    public static final int instalment_type_week = R.plurals.instalment_type_week;
}
