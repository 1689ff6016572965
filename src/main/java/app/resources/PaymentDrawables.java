/*
 * Holds the drawable ids for payment modalities, mostly in pairs: a plain icon and a matching
 * Detail drawable for default, defer three months, end of month, fixed fee revolving and
 * percentage. defaultModality is the plain member of the default pair.
 */
package app.resources;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class PaymentDrawables {

    /**
     * Never instantiated; only the static ids are used.
     */
    private PaymentDrawables() {
    }

    public static final int defaultDetail = R.drawable.default_detail;
    public static final int defaultModality = R.drawable.default_modality;
    public static final int deferThreeMonths = R.drawable.defer_three_months;
    public static final int deferThreeMonthsDetail = R.drawable.defer_three_months_detail;
    public static final int endOfMonth = R.drawable.end_of_month;
    public static final int endOfMonthDetail = R.drawable.end_of_month_detail;
    public static final int fixedFeeRevolving = R.drawable.fixed_fee_revolving;
    public static final int fixedFeeRevolvingDetail = R.drawable.fixed_fee_revolving_detail;
    public static final int percentage = R.drawable.percentage;
    public static final int percentageDetail = R.drawable.percentage_detail;
}
