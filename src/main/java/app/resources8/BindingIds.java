package app.resources8;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class BindingIds {

    private BindingIds() {
    }

    public static final int viewModel = 1;
}
