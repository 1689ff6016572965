package app.ui.resources;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class EmptyStateIcons {

    private EmptyStateIcons() {
    }

    public static final int NO_MOVEMENTS = R.drawable.no_movements;
}
