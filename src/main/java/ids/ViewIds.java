/*
 * Re-exposes navigation action, destination and graph ids from the app's generated R class as
 * plain static fields of this package, so callers here can name them without importing R.
 */
package ids;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class ViewIds {

    /**
     * The private constructor keeps this a holder of constants; nothing in the class creates an
     * instance.
     */
    private ViewIds() {
    }

    public static final int action_cardDetailFragment_to_cardDetailFragment2 = R.id.action_cardDetailFragment_to_cardDetailFragment2;
    public static final int actionsFragment = R.id.actionsFragment;
    public static final int allFavoriteFragment = R.id.allFavoriteFragment;
    public static final int cardDetailBottomSheetFragment = R.id.cardDetailBottomSheetFragment;
    public static final int cardDetailFragment = R.id.cardDetailFragment;
    public static final int listRenraTraFragment = R.id.listRenraTraFragment;
    public static final int mainElleTiaFragment = R.id.mainElleTiaFragment;
    public static final int otherOperationsFragment = R.id.otherOperationsFragment;
    public static final int searchGraph = R.id.searchGraph;
    public static final int specialBuyDetailFragment = R.id.specialBuyDetailFragment;
}
