package app.ui.resources;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class ResIds {

    private ResIds() {
    }

    public static final int favorite_selector_layout = R.layout.favorite_selector_layout;
}
