package res;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class FavoriteTransfer {

    private FavoriteTransfer() {
    }

    public static final int changeCardLimitGraph = R.navigation.change_card_limit_graph;
    public static final int changeCardPaymentModalityGraph = R.navigation.change_card_payment_modality_graph;
    public static final int changePocketGraph = R.navigation.change_pocket_graph;
}
