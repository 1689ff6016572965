package app.resources4;

import com.braroto.bancamovil.particulares.R;

/** Colours of the success screen's options, as the app's R constants. */
public final class Action {

    private Action() {
    }

    public static final int primary_color = R.color.primary_color;
}
