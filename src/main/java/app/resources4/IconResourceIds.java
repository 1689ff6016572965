/*
 * Gives drawable resource ids the names callers use, one drawable per field except for one pair.
 * DIVIDER and divider both hold R.drawable.divider, so they are interchangeable, but a switch
 * rejects them as two case labels because the constant repeats. Every other field points at its
 * own drawable, so the rest never clash.
 */
package app.resources4;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class IconResourceIds {

    private IconResourceIds() {
    }

    public static final int A = R.drawable.icon_resource_ids_a;
    public static final int B = R.drawable.icon_resource_ids_b;
    public static final int C = R.drawable.icon_resource_ids_c;
    public static final int D = R.drawable.icon_resource_ids_d;
    public static final int DEFAULT_ICON = R.drawable.default_icon;
    public static final int DIVIDER = R.drawable.divider;
    public static final int EN_GB_ICON = R.drawable.en_gb_icon;
    public static final int ES_ES_ICON = R.drawable.es_es_icon;
    public static final int EU_ES_ICON = R.drawable.eu_es_icon;
    public static final int GL_ES_ICON = R.drawable.gl_es_icon;
    public static final int I = R.drawable.icon_resource_ids_i;
    /**
     * ICON_1 to ICON_9 are nine independent constants; nothing here makes their values
     * consecutive, so turning a number from 1 to 9 into an icon needs an explicit mapping, not
     * ICON_1 + n - 1.
     */
    public static final int ICON_1 = R.drawable.icon_1;
    public static final int ICON_2 = R.drawable.icon_2;
    public static final int ICON_3 = R.drawable.icon_3;
    public static final int ICON_4 = R.drawable.icon_4;
    public static final int ICON_5 = R.drawable.icon_5;
    public static final int ICON_6 = R.drawable.icon_6;
    public static final int ICON_7 = R.drawable.icon_7;
    public static final int ICON_8 = R.drawable.icon_8;
    public static final int ICON_9 = R.drawable.icon_9;
    public static final int J = R.drawable.icon_resource_ids_j;
    public static final int K = R.drawable.icon_resource_ids_k;
    public static final int M = R.drawable.icon_resource_ids_m;
    public static final int N = R.drawable.icon_resource_ids_n;
    /**
     * Z here and z at the end differ only in case and hold different drawables,
     * icon_resource_ids_z and icon_resource_ids_z_2; Java treats them as two fields, so getting
     * the case wrong compiles and picks the other icon.
     */
    public static final int Z = R.drawable.icon_resource_ids_z;
    public static final int actionSetPriority = R.drawable.action_set_priority;
    public static final int divider = R.drawable.divider;
    public static final int financialNotification = R.drawable.financial_notification;
    public static final int icPending = R.drawable.ic_pending;
    public static final int icSettled = R.drawable.ic_settled;
    public static final int ic_activation = R.drawable.ic_activation;
    public static final int ic_direct_debits = R.drawable.ic_direct_debits;
    public static final int ic_new_virtual = R.drawable.ic_new_virtual;
    public static final int ic_pay_receipt = R.drawable.ic_pay_receipt;
    public static final int ic_postpone_purchase = R.drawable.ic_postpone_purchase;
    public static final int ic_send_money = R.drawable.ic_send_money;
    public static final int ic_syteza = R.drawable.ic_syteza;
    public static final int ic_transfers = R.drawable.ic_transfers;
    public static final int notificationDefault = R.drawable.notification_default;
    public static final int p = R.drawable.icon_resource_ids_p;
    /**
     * seekbar_progress_high and seekbar_progress_low are separate drawables; which one applies to
     * a given progress is left to the caller.
     */
    public static final int seekbar_progress_high = R.drawable.seekbar_progress_high;
    public static final int seekbar_progress_low = R.drawable.seekbar_progress_low;
    /**
     * swipeDeleteIcon and swipeIcon are distinct drawables, unlike DIVIDER and divider.
     */
    public static final int swipeDeleteIcon = R.drawable.swipe_delete_icon;
    public static final int swipeIcon = R.drawable.swipe_icon;
    public static final int u = R.drawable.icon_resource_ids_u;
    public static final int w = R.drawable.icon_resource_ids_w;
    public static final int x = R.drawable.icon_resource_ids_x;
    public static final int y = R.drawable.icon_resource_ids_y;
    public static final int z = R.drawable.icon_resource_ids_z_2;
}
