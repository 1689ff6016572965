package resources;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class NavGraphIds {

    private NavGraphIds() {
    }

    public static final int exit_investment_graph = R.navigation.exit_investment_graph;
    public static final int extendCardLimitGraph = R.navigation.extend_card_limit_graph;
    public static final int lockCardGraph = R.navigation.lock_card_graph;
    public static final int renraTraGraph = R.navigation.renra_tra_graph;
    public static final int requestPinGraph = R.navigation.request_pin_graph;
}
