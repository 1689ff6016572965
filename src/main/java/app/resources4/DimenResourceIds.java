package app.resources4;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class DimenResourceIds {

    private DimenResourceIds() {
    }

    public static final int swipeDeleteIconMargin = R.dimen.swipeDeleteIconMargin;
}
