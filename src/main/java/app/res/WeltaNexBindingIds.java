package app.res;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class WeltaNexBindingIds {

    private WeltaNexBindingIds() {
    }

    public static final int buttons = R.layout.buttons;
    public static final int cards = R.layout.cards;
    public static final int codeInput = R.layout.code_input;
    public static final int datePicker = R.layout.date_picker;
    public static final int help = R.layout.help;
    public static final int includeLoading = R.layout.include_loading;
    public static final int input = R.layout.recovery_input;
    public static final int mainButton = R.layout.main_button;
}
