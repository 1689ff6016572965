package app.resourceids;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class LayoutIds {

    private LayoutIds() {
    }

    public static final int actionFragment = R.layout.action_fragment;
    public static final int buttonPair = R.layout.button_pair;
    public static final int container = R.layout.container;
    public static final int mainButton = R.layout.main_button;
    public static final int scaffold = R.layout.scaffold;
    public static final int slider = R.layout.slider;
    public static final int switchRow = R.layout.switch_row;
    public static final int switchSettings = R.layout.switch_settings;
}
