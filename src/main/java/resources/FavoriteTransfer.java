package resources;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the pension plan's detail uses, as the app's R constants. */
public final class FavoriteTransfer {

    private FavoriteTransfer() {
    }

    public static final int contribute = R.string.plan_contribute;
    public static final int noMovements = R.string.plan_movements_empty;
    public static final int planDetailTitle = R.string.plan_detail_title;
}
