package uiwidgets;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class WidgetStrings {

    private WidgetStrings() {
    }

    public static final int operations_button_left = R.string.operations_button_left;
}
