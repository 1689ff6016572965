package app.texts;

import com.braroto.bancamovil.particulares.R;

/** Plural texts of the loan list rows. */
public final class Plurals {

    private Plurals() {
    }

    /** "%d día" / "%d días": days left until the next payment. */
    public static final int days = R.plurals.loan_days_left;
}
