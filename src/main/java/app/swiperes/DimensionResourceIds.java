package app.swiperes;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class DimensionResourceIds {

    private DimensionResourceIds() {
    }

    public static final int swipeIconMargin = R.dimen.swipeIconMargin;
}
