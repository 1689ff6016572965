package app.resources.ids;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class SytezaViewIds {

    private SytezaViewIds() {
    }

    public static final int accountDetailLayout = R.layout.account_detail_layout;
    public static final int accountItemLayout = R.layout.account_item_layout;
    public static final int contactAvatarLayout = R.layout.contact_avatar_layout;
    public static final int dualButtonLayout = R.layout.dual_button_layout;
    public static final int fragment_loading_on_boarding = R.id.fragment_loading_on_boarding;
    public static final int fragment_main_syteza = R.id.fragment_main_syteza;
    public static final int fragment_onboarding_confirm_data = R.id.fragment_onboarding_confirm_data;
    public static final int fragment_onboarding_second_factor = R.id.fragment_onboarding_second_factor;
    public static final int fragment_onboarding_select_acount = R.id.fragment_onboarding_select_acount;
    public static final int fragment_syteza_error = R.id.fragment_syteza_error;
    public static final int inputCodeLayout = R.layout.input_code_layout;
    public static final int itemContactsLayout = R.layout.item_contacts_layout;
    public static final int sendMoneyLayout = R.layout.send_money_layout;
    public static final int tabItemSendOrReceive = R.layout.tab_item_send_or_receive;
    public static final int tabsSendRequest = R.layout.tabs_send_request;
    public static final int viewModelLayout = R.layout.view_model_layout;
}
