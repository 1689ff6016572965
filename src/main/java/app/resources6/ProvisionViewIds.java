/*
 * Mixes layout ids and view ids in one class: button_layout, fragment_provision_step4,
 * profile_layout, step4Layout and step5Layout come from R.layout and the rest from R.id, so only
 * the former can be inflated.
 */
package app.resources6;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class ProvisionViewIds {

    private ProvisionViewIds() {
    }

    public static final int button_layout = R.layout.button_layout;
    public static final int dialog_fragment_provision_sms_help = R.id.dialog_fragment_provision_sms_help;
    public static final int dialog_fragment_provision_something_wrong = R.id.dialog_fragment_provision_something_wrong;
    public static final int fragment_provision_step1 = R.id.fragment_provision_step1;
    public static final int fragment_provision_step3 = R.id.fragment_provision_step3;
    /**
     * step4Layout holds this same layout id.
     */
    public static final int fragment_provision_step4 = R.layout.fragment_provision_step4;
    public static final int fragment_provision_step5 = R.id.fragment_provision_step5;
    public static final int profile_layout = R.layout.profile_layout;
    public static final int step4Layout = R.layout.fragment_provision_step4;
    public static final int step5Layout = R.layout.step5_layout;
}
