package app.resources.ids;

import com.braroto.bancamovil.particulares.R;

/**
 * Resource ids the callers of this class use, as the app's R constants (usable as case labels). The
 * Syteza mapper keys its six layouts by their names; each binding inflates the layout that the mapper
 * pairs it with.
 */
public final class SytezaViewIds {

    private SytezaViewIds() {
    }

    public static final int accountDetailLayout = R.layout.fragment_onboarding_confirm_data;
    public static final int accountItemLayout = R.layout.fragment_onboarding_select_acount;
    public static final int contactAvatarLayout = R.layout.contact_avatar_layout;
    public static final int dualButtonLayout = R.layout.fragment_syteza_error;
    public static final int fragment_loading_on_boarding = R.layout.fragment_loading_on_boarding;
    public static final int fragment_main_syteza = R.layout.fragment_main_syteza;
    public static final int fragment_onboarding_confirm_data = R.layout.fragment_onboarding_confirm_data;
    public static final int fragment_onboarding_second_factor = R.layout.fragment_onboarding_second_factor;
    public static final int fragment_onboarding_select_acount = R.layout.fragment_onboarding_select_acount;
    public static final int fragment_syteza_error = R.layout.fragment_syteza_error;
    public static final int inputCodeLayout = R.layout.fragment_onboarding_second_factor;
    public static final int itemContactsLayout = R.layout.item_contacts_layout;
    public static final int sendMoneyLayout = R.layout.fragment_main_syteza;
    public static final int tabItemSendOrReceive = R.layout.tab_item_send_or_receive;
    public static final int tabsSendRequest = R.layout.tabs_send_request;
    public static final int viewModelLayout = R.layout.fragment_loading_on_boarding;
}
