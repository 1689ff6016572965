package app.resources4;

/**
 * Holds 162 constant ints named STRING_ plus a letter and an optional digit suffix. As
 * compile-time constants their values are copied into each reading class at build time. A changed
 * value reaches a caller only when that caller is recompiled.
 */
public final class StringIds {

    /**
     * The values follow an order the listing does not show: no suffix, then 0, then 1, then 2,
     * each group running lowercase a to z before uppercase A to Z. In that order the values rise,
     * with the one exception at STRING_a0, and all of them are distinct.
     */
    public static final int STRING_A = 2131952146;
    public static final int STRING_A0 = 2131953198;
    public static final int STRING_A1 = 2131953950;
    public static final int STRING_B = 2131952147;
    public static final int STRING_B0 = 2131953200;
    public static final int STRING_B1 = 2131953951;
    public static final int STRING_C = 2131952148;
    public static final int STRING_C0 = 2131953203;
    public static final int STRING_C1 = 2131953952;
    public static final int STRING_D = 2131952149;
    public static final int STRING_D0 = 2131953212;
    public static final int STRING_D1 = 2131953953;
    public static final int STRING_E = 2131952150;
    public static final int STRING_E0 = 2131953213;
    public static final int STRING_E1 = 2131953954;
    public static final int STRING_F = 2131952151;
    public static final int STRING_F0 = 2131953355;
    public static final int STRING_F1 = 2131953955;
    public static final int STRING_G = 2131952152;
    public static final int STRING_G0 = 2131953356;
    public static final int STRING_G1 = 2131953956;
    public static final int STRING_H = 2131952153;
    public static final int STRING_H0 = 2131953357;
    public static final int STRING_H1 = 2131953957;
    public static final int STRING_I = 2131952154;
    public static final int STRING_I0 = 2131953358;
    public static final int STRING_I1 = 2131953958;
    public static final int STRING_J = 2131952155;
    public static final int STRING_J0 = 2131953359;
    public static final int STRING_J1 = 2131953959;
    public static final int STRING_K = 2131952156;
    public static final int STRING_K0 = 2131953360;
    public static final int STRING_K1 = 2131953960;
    public static final int STRING_L = 2131952262;
    public static final int STRING_L0 = 2131953361;
    public static final int STRING_L1 = 2131953961;
    public static final int STRING_M = 2131952263;
    public static final int STRING_M0 = 2131953362;
    public static final int STRING_M1 = 2131953964;
    public static final int STRING_N = 2131952264;
    public static final int STRING_N0 = 2131953363;
    public static final int STRING_N1 = 2131953966;
    public static final int STRING_O = 2131952326;
    public static final int STRING_O0 = 2131953364;
    public static final int STRING_O1 = 2131953968;
    public static final int STRING_P = 2131952331;
    public static final int STRING_P0 = 2131953365;
    public static final int STRING_P1 = 2131953969;
    public static final int STRING_Q = 2131952397;
    public static final int STRING_Q0 = 2131953537;
    public static final int STRING_Q1 = 2131953974;
    public static final int STRING_R = 2131952398;
    public static final int STRING_R0 = 2131953547;
    public static final int STRING_R1 = 2131953982;
    public static final int STRING_S = 2131952401;
    public static final int STRING_S0 = 2131953548;
    public static final int STRING_S1 = 2131953983;
    public static final int STRING_T = 2131952502;
    public static final int STRING_T0 = 2131953549;
    public static final int STRING_T1 = 2131953984;
    public static final int STRING_U = 2131952512;
    public static final int STRING_U0 = 2131953550;
    public static final int STRING_U1 = 2131953994;
    public static final int STRING_V = 2131952515;
    public static final int STRING_V0 = 2131953872;
    public static final int STRING_V1 = 2131954031;
    public static final int STRING_W = 2131952516;
    public static final int STRING_W0 = 2131953873;
    public static final int STRING_W1 = 2131954056;
    public static final int STRING_X = 2131952549;
    public static final int STRING_X0 = 2131953918;
    public static final int STRING_X1 = 2131954057;
    public static final int STRING_Y = 2131952551;
    public static final int STRING_Y0 = 2131953920;
    public static final int STRING_Y1 = 2131954058;
    public static final int STRING_Z = 2131952742;
    public static final int STRING_Z0 = 2131953922;
    /**
     * STRING_Z1, 2131954130, closes suffix 1 just below STRING_a2 at 2131954137.
     */
    public static final int STRING_Z1 = 2131954130;
    /**
     * STRING_a, 2131951691, is the smallest value here; the suffix-free lowercase group ends with
     * STRING_z at 2131952145, directly below STRING_A at 2131952146.
     */
    public static final int STRING_a = 2131951691;
    /**
     * STRING_b0, 2131952943, lies below STRING_a0, 2131952957, so the lowest suffix-0 value is
     * STRING_b0, not STRING_a0.
     */
    public static final int STRING_a0 = 2131952957;
    public static final int STRING_a1 = 2131953923;
    public static final int STRING_a2 = 2131954137;
    public static final int STRING_b = 2131951697;
    public static final int STRING_b0 = 2131952943;
    public static final int STRING_b1 = 2131953924;
    public static final int STRING_b2 = 2131954189;
    public static final int STRING_c = 2131951735;
    public static final int STRING_c0 = 2131952972;
    public static final int STRING_c1 = 2131953925;
    public static final int STRING_c2 = 2131954190;
    public static final int STRING_d = 2131951916;
    public static final int STRING_d0 = 2131952973;
    public static final int STRING_d1 = 2131953926;
    public static final int STRING_d2 = 2131954191;
    public static final int STRING_e = 2131952055;
    public static final int STRING_e0 = 2131952974;
    public static final int STRING_e1 = 2131953927;
    public static final int STRING_e2 = 2131954192;
    public static final int STRING_f = 2131952090;
    public static final int STRING_f0 = 2131952975;
    public static final int STRING_f1 = 2131953929;
    /**
     * The suffix-2 series has only a2 to f2; STRING_f2, 2131954194, is the largest value in the
     * class.
     */
    public static final int STRING_f2 = 2131954194;
    public static final int STRING_g = 2131952119;
    public static final int STRING_g0 = 2131952976;
    public static final int STRING_g1 = 2131953930;
    /**
     * From STRING_h (2131952125) to STRING_K (2131952156) the values step by one, so neighbours
     * leave no free value between them. The only gaps are the skipped values before STRING_p and
     * STRING_s.
     */
    public static final int STRING_h = 2131952125;
    public static final int STRING_h0 = 2131952977;
    public static final int STRING_h1 = 2131953931;
    public static final int STRING_i = 2131952126;
    public static final int STRING_i0 = 2131952978;
    public static final int STRING_i1 = 2131953932;
    public static final int STRING_j = 2131952127;
    public static final int STRING_j0 = 2131952979;
    public static final int STRING_j1 = 2131953933;
    public static final int STRING_k = 2131952128;
    public static final int STRING_k0 = 2131952980;
    public static final int STRING_k1 = 2131953934;
    public static final int STRING_l = 2131952129;
    public static final int STRING_l0 = 2131952981;
    public static final int STRING_l1 = 2131953935;
    public static final int STRING_m = 2131952130;
    public static final int STRING_m0 = 2131952982;
    public static final int STRING_m1 = 2131953936;
    public static final int STRING_n = 2131952131;
    public static final int STRING_n0 = 2131952983;
    public static final int STRING_n1 = 2131953937;
    public static final int STRING_o = 2131952132;
    public static final int STRING_o0 = 2131952984;
    public static final int STRING_o1 = 2131953938;
    public static final int STRING_p = 2131952134;
    public static final int STRING_p0 = 2131952985;
    public static final int STRING_p1 = 2131953939;
    public static final int STRING_q = 2131952135;
    public static final int STRING_q0 = 2131952986;
    public static final int STRING_q1 = 2131953940;
    public static final int STRING_r = 2131952136;
    public static final int STRING_r0 = 2131952987;
    public static final int STRING_r1 = 2131953941;
    public static final int STRING_s = 2131952138;
    public static final int STRING_s0 = 2131953150;
    public static final int STRING_s1 = 2131953942;
    public static final int STRING_t = 2131952139;
    public static final int STRING_t0 = 2131953152;
    public static final int STRING_t1 = 2131953943;
    public static final int STRING_u = 2131952140;
    public static final int STRING_u0 = 2131953178;
    public static final int STRING_u1 = 2131953944;
    public static final int STRING_v = 2131952141;
    public static final int STRING_v0 = 2131953179;
    public static final int STRING_v1 = 2131953945;
    public static final int STRING_w = 2131952142;
    public static final int STRING_w0 = 2131953184;
    public static final int STRING_w1 = 2131953946;
    public static final int STRING_x = 2131952143;
    public static final int STRING_x0 = 2131953193;
    public static final int STRING_x1 = 2131953947;
    public static final int STRING_y = 2131952144;
    public static final int STRING_y0 = 2131953196;
    public static final int STRING_y1 = 2131953948;
    public static final int STRING_z = 2131952145;
    public static final int STRING_z0 = 2131953197;
    public static final int STRING_z1 = 2131953949;
}
