package cards;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class CardStrings {

    private CardStrings() {
    }

    public static final int card_status_off = R.string.card_status_off;
    public static final int card_status_on = R.string.card_status_on;
    public static final int format_card_expiry_date_show = R.string.format_card_expiry_date_show;
}
