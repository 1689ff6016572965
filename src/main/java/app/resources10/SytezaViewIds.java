package app.resources10;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class SytezaViewIds {

    private SytezaViewIds() {
    }

    public static final int activity_syteza_operation = R.layout.activity_syteza_operation;
    /** The reject dialog's layout, which the Syteza mapper binds as ButtonInputBinding. */
    public static final int buttonInputLayout = R.layout.dialog_fragment_reject_syteza;
    public static final int dialog_fragment_reject_syteza = R.layout.dialog_fragment_reject_syteza;
    public static final int iconCardLayout = R.layout.icon_card_layout;
    public static final int view_movement_expanded_files = R.layout.view_movement_expanded_files;
}
