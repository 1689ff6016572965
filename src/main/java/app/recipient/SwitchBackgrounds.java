package app.recipient;

import com.braroto.bancamovil.particulares.R;

/** The backgrounds of the receiver sheet's SWIFT switch row, on and off, as the app's R constants. */
public final class SwitchBackgrounds {

    private SwitchBackgrounds() {
    }

    public static final int on = R.drawable.receiver_swift_switch_on;
    public static final int off = R.drawable.receiver_swift_switch_off;
}
