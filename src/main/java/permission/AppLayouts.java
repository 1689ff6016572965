package permission;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class AppLayouts {

    private AppLayouts() {
    }

    public static final int activity_fingerprint_setup = R.layout.activity_fingerprint_setup;
    public static final int activity_reinforcement_permissions = R.layout.activity_reinforcement_permissions;
    /** The two-button binding (app.databinding6.ButtonPairBinding), which the alnezo mapper binds to dialog_fpsetup_delete. */
    public static final int buttonPair = R.layout.dialog_fpsetup_delete;
    /** The reinforcement screen's layout, which the alnezo mapper binds to ConfirmationBindingImpl. */
    public static final int confirmation = R.layout.activity_reinforcement_permissions;
    public static final int contentHeader = R.layout.content_header;
    public static final int dialog_fpsetup_delete = R.layout.dialog_fpsetup_delete;
    /** The wrong-PIN step's layout (app.databinding6.LottieButtonBinding), which the alnezo mapper binds to fragment_fpsetup. */
    public static final int fingerprintSetupLayout = R.layout.fragment_fpsetup;
    public static final int fragmentFpSetup = R.layout.fragment_fpsetup;
    public static final int fragment_fp_setup_pin = R.layout.fragment_fp_setup_pin;
    public static final int fragment_fpsetup = R.layout.fragment_fpsetup;
    public static final int fragment_fpsetup_delete = R.layout.fragment_fpsetup_delete;
    public static final int frameContainer = R.layout.activity_fingerprint_setup;
    public static final int pinValidationLayout = R.layout.fragment_fp_setup_pin;
}
