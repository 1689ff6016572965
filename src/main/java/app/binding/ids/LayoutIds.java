package app.binding.ids;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class LayoutIds {

    private LayoutIds() {
    }

    public static final int N = R.layout.fragment_offer_insurance;
    public static final int l = R.layout.fragment_card_detail;
    public static final int l0 = R.layout.limit_item_view;
    public static final int y = R.layout.success_binding3;
    public static final int z = R.layout.fragment_change_pocket_success_detail;
}
