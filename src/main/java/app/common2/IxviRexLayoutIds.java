package app.common2;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class IxviRexLayoutIds {

    private IxviRexLayoutIds() {
    }

    public static final int fragment_hal_cash = R.layout.fragment_hal_cash;
    public static final int phoneInput = R.layout.phone_input;
    public static final int transferCard = R.layout.transfer_card;
    public static final int transferForm = R.layout.fragment_hal_cash;
    public static final int view_available_days = R.layout.view_available_days;
    public static final int view_recent_recipients = R.layout.view_recent_recipients;
    public static final int view_searchable_contacts = R.layout.view_recent_recipients;
    public static final int view_user_profile = R.layout.view_user_profile;
}
