package app.res;

import com.braroto.bancamovil.particulares.R;

/** The drawable shown while a row's remote picture loads, as the app's R constant. */
public final class Placeholders {

    private Placeholders() {
    }

    public static final int placeholder = R.drawable.placeholder;
}
