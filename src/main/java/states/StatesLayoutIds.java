package states;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class StatesLayoutIds {

    private StatesLayoutIds() {
    }

    public static final int fragment_states_movements = R.layout.fragment_states_movements;
}
