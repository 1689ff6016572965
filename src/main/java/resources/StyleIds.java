package resources;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class StyleIds {

    private StyleIds() {
    }

    public static final int BottomSheetTheme = R.style.BottomSheetTheme;
    public static final int alert_dialog_theme = R.style.alert_dialog_theme;
}
