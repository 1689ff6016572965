/*
 * Gives the callers in this package short Java names for app drawables, each field holding the
 * value of one R.drawable constant. Nothing is computed: every field is a renamed copy, and the
 * class is only a holder of static ints.
 */
package res;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class DrawableResources {

    /**
     * Private, so the class is never instantiated and callers only read the static fields.
     */
    private DrawableResources() {
    }

    /**
     * Each name is the camelCase form of the drawable's file name: bgTagChecked holds
     * R.drawable.bg_tag_checked, and the checked and unchecked entries sit side by side here.
     */
    public static final int bgTagChecked = R.drawable.bg_tag_checked;
    public static final int bgTagUnchecked = R.drawable.bg_tag_unchecked;
    public static final int copyIcon = R.drawable.copy_icon;
    public static final int defaultPaymentIcon = R.drawable.default_payment_icon;
    public static final int emptyTab = R.drawable.empty_tab;
    public static final int icEndMonth = R.drawable.ic_end_month;
    public static final int icFixedFee = R.drawable.ic_fixed_fee;
    public static final int icInstalments = R.drawable.ic_instalments;
    public static final int iconCardLost = R.drawable.icon_card_lost;
    public static final int iconWeltaNex = R.drawable.icon_welta_nex;
    public static final int insuranceCheckedIcon = R.drawable.insurance_checked_icon;
    public static final int insuranceNotSelected = R.drawable.insurance_not_selected;
    public static final int insuranceSelected = R.drawable.insurance_selected;
    public static final int insuranceUncheckedIcon = R.drawable.insurance_unchecked_icon;
    public static final int progressBarHigh = R.drawable.progress_bar_high;
    public static final int progressBarNormal = R.drawable.progress_bar_normal;
    public static final int secondaryTab = R.drawable.secondary_tab;
    public static final int securityItemBackground = R.drawable.security_item_background;
    public static final int shareIcon = R.drawable.share_icon;
    public static final int spendingReportBackIcon = R.drawable.spending_report_back_icon;
    /**
     * The resource compiler assigns these ids for each build, so their int values should not be
     * stored or compared across builds.
     */
    public static final int stateActiveIcon = R.drawable.state_active_icon;
    public static final int stateExpiredIcon = R.drawable.state_expired_icon;
    public static final int stateRealizedIcon = R.drawable.state_realized_icon;
    public static final int stateRevokedIcon = R.drawable.state_revoked_icon;
    public static final int tertiaryTab = R.drawable.tertiary_tab;
    public static final int unselectedTab = R.drawable.unselected_tab;
}
