package cards;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class CardDimens {

    private CardDimens() {
    }

    public static final int bottom_navigation_offset = R.dimen.bottom_navigation_offset;
}
