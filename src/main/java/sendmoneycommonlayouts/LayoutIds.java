/*
 * Gives the shared layouts of the send-money package, covering beneficiary, commission, favourite
 * and periodic-sending screens, success screens and rows, as R.layout ids. All but one field are
 * named after their layout.
 */
package sendmoneycommonlayouts;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class LayoutIds {

    private LayoutIds() {
    }

    public static final int activity_beneficiary = R.layout.activity_beneficiary;
    /**
     * Both this field and resources.LayoutIds.activitySuccess point at R.layout.activity_success,
     * so either name inflates the same layout.
     */
    public static final int activity_success = R.layout.activity_success;
    public static final int fragment_accept_commission = R.layout.fragment_accept_commission;
    public static final int fragment_address_beneficiary = R.layout.fragment_address_beneficiary;
    /**
     * This is the one field whose name differs from its layout. It points at
     * R.layout.contact_form, so code inflating it gets contact_form's views.
     */
    public static final int fragment_destinatary_add = R.layout.contact_form;
    public static final int fragment_not_found_commission = R.layout.fragment_not_found_commission;
    public static final int fragment_periodic_sending_v2 = R.layout.fragment_periodic_sending_v2;
    public static final int fragment_save_favorite = R.layout.fragment_save_favorite;
    public static final int fragment_save_favorite_success = R.layout.fragment_save_favorite_success;
    public static final int fragment_success = R.layout.fragment_success;
    public static final int item_currency = R.layout.item_currency;
    public static final int success_detail_bottom_sheet = R.layout.success_detail_bottom_sheet;
    public static final int view_row_form = R.layout.view_row_form;
}
