/*
 * Maps short constant names to the app's R.id values for callers in app.binding.ids. The names
 * don't follow the resource names, so the right-hand side is the only guide to which view each
 * constant selects.
 */
package app.binding.ids;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class ViewIds {

    /**
     * The constructor is private so the holder is never instantiated.
     */
    private ViewIds() {
    }

    public static final int A8 = R.id.view_ids_a8;
    public static final int B1 = R.id.view_ids_b1;
    /**
     * Some constants point at descriptive ids such as actionLabel_2, icon or positive, others at
     * view_ids_ ids. Both kinds are plain R.id lookups.
     */
    public static final int B8 = R.id.actionLabel_2;
    public static final int C0 = R.id.view_ids_c0;
    public static final int C1 = R.id.view_ids_c1;
    public static final int C3 = R.id.icon;
    public static final int D1 = R.id.view_ids_d1;
    public static final int D5 = R.id.view_ids_d5;
    public static final int E5 = R.id.view_ids_e5;
    public static final int F0 = R.id.positive;
    public static final int F1 = R.id.view_ids_f1;
    public static final int F4 = R.id.contentLayout;
    public static final int F5 = R.id.view_ids_f5;
    public static final int G0 = R.id.negative;
    public static final int G1 = R.id.view_ids_g1;
    public static final int G3 = R.id.secondIcon;
    public static final int G7 = R.id.minLabel;
    public static final int H0 = R.id.focusView;
    public static final int J3 = R.id.thirdIcon;
    public static final int K5 = R.id.view_ids_k5;
    public static final int K7 = R.id.maxLabel;
    /**
     * L3 and l3 are separate constants because Java names are case-sensitive. L3 is view_ids_l3,
     * while l3 further down is view_ids_l3_2, so one must not replace the other.
     */
    public static final int L3 = R.id.view_ids_l3;
    public static final int L7 = R.id.valueLabel;
    public static final int M1 = R.id.card;
    public static final int N0 = R.id.view_ids_n0;
    public static final int N7 = R.id.infoLabel;
    public static final int O2 = R.id.view_ids_o2;
    public static final int P7 = R.id.view_ids_p7;
    public static final int Q = R.id.view_ids_q;
    public static final int S7 = R.id.secondInfoLabel;
    public static final int T7 = R.id.currentLabel;
    public static final int U2 = R.id.content;
    public static final int U7 = R.id.view_ids_u7;
    public static final int V2 = R.id.title;
    public static final int V7 = R.id.errorLabel;
    public static final int W2 = R.id.subtitle;
    public static final int Z4 = R.id.view_ids_z4;
    public static final int c3 = R.id.firstGroup;
    public static final int c8 = R.id.firstExtraLabel;
    public static final int d3 = R.id.secondGroup;
    public static final int d8 = R.id.secondExtraLabel;
    public static final int f4 = R.id.view_ids_f4;
    public static final int g0 = R.id.titleLabel;
    public static final int j8 = R.id.view_ids_j8;
    public static final int k3 = R.id.view_ids_k3;
    public static final int l3 = R.id.view_ids_l3_2;
    public static final int m4 = R.id.thirdGroup;
    public static final int o4 = R.id.view_ids_o4;
    public static final int x5 = R.id.slider;
    public static final int y3 = R.id.view_ids_y3;
}
