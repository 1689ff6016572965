package app.resources9;

import com.braroto.bancamovil.particulares.R;

/**
 * Defaults of the insurance offered with a preauthorized loan: the logos of the insurance
 * products, the layout of the offer and the icons of the "need more money" rows.
 */
public final class InsuranceDefaults {

    private InsuranceDefaults() {
    }

    /** Logos of the standard and life insurance products. */
    public static final int STANDARD_TERM = R.drawable.prod_insurance;
    public static final int LIFE_TERM = R.drawable.prod_health;

    /** Picture of the insurance offer (InsuranceInfoFragment's icon): not taken, and taken (the default configuration). */
    public static final int primaryValue = R.drawable.insurance_not_selected;
    public static final int defaultConfigPrimaryValue = R.drawable.insurance_selected;

    /** Icons of the "need more money" rows. */
    public static final int primaryFontSize = R.drawable.need_more_money_phone;
    public static final int secondaryFontSize = R.drawable.need_more_money_appointment;
    public static final int tertiaryFontSize = R.drawable.need_more_money_offices;

    /** Image shown while the insurer's logo loads or when it fails. */
    public static final class image {
        private image() {
        }

        public static final int mipmap = R.drawable.prod_insurance;
    }
}
