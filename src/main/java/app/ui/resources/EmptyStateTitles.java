package app.ui.resources;

import com.braroto.bancamovil.particulares.R;

/** Titles of the empty states, as the app's R string ids (the icons are in EmptyStateIcons). */
public final class EmptyStateTitles {

    private EmptyStateTitles() {
    }

    public static final int NO_MOVEMENTS = R.string.no_movements_title;
}
