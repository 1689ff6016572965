package app.ui.resources;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class BindableIds {

    private BindableIds() {
    }

    public static final int ALL = R.id.ALL;
    public static final int VIEW_MODEL = 1;
}
