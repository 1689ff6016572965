package ids;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class NavGraphIds {

    private NavGraphIds() {
    }

    public static final int cardDetailNavGraph = R.navigation.card_detail_nav_graph;
    public static final int cardElleTiaNavGraph = R.navigation.card_elle_tia_nav_graph;
}
