package pocketres;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class LayoutIds {

    private LayoutIds() {
    }

    public static final int viewSuccessUiPocketDetail = R.layout.view_success_ui_pocket_detail;
}
