package cards;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class CardIds {

    private CardIds() {
    }

    public static final int menu_filter = R.id.menu_filter;
    public static final int menu_share = R.id.menu_share;
}
