package app.resources4;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class ColorResourceIds {

    private ColorResourceIds() {
    }

    public static final int swipeDeleteBackground = R.color.swipe_delete_background;
}
