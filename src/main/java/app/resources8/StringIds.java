package app.resources8;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class StringIds {

    private StringIds() {
    }

    public static final int card_detail_hint = R.string.card_detail_hint;
    public static final int switch_settings_button = R.string.switch_settings_button;
    public static final int switch_settings_title = R.string.switch_settings_title;
}
