package res;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class DrawableIds {

    private DrawableIds() {
    }

    public static final int card_placeholder = R.drawable.card_placeholder;
    public static final int ic_radio_off = R.drawable.ic_radio_off;
    public static final int ic_radio_on = R.drawable.ic_radio_on;
}
