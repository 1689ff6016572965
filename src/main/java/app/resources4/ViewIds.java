package app.resources4;

/**
 * Holds 205 constant ints named VIEW_ plus a letter and an optional digit suffix. Each is a
 * compile-time constant, so javac copies its value into every class that reads it. A changed value
 * reaches an already-built caller only after that caller is recompiled. Being constants, they can
 * also serve as case labels in a switch.
 */
public final class ViewIds {

    /**
     * The fields are listed A, A0, A1, A2, B and so on, but the values follow another order. That
     * order is: all names without a suffix, then suffix 0, then 1, then 2, and within each group
     * lowercase a to z before uppercase A to Z. Read that way, every value is larger than the one
     * before, so no two names share a value.
     */
    public static final int VIEW_A = 2131362456;
    public static final int VIEW_A0 = 2131363346;
    public static final int VIEW_A1 = 2131364067;
    public static final int VIEW_A2 = 2131364655;
    public static final int VIEW_B = 2131362461;
    public static final int VIEW_B0 = 2131363347;
    public static final int VIEW_B1 = 2131364132;
    public static final int VIEW_B2 = 2131364657;
    public static final int VIEW_C = 2131362501;
    public static final int VIEW_C0 = 2131363362;
    public static final int VIEW_C1 = 2131364141;
    public static final int VIEW_C2 = 2131364662;
    public static final int VIEW_D = 2131362508;
    public static final int VIEW_D0 = 2131363403;
    public static final int VIEW_D1 = 2131364150;
    public static final int VIEW_D2 = 2131364669;
    public static final int VIEW_E = 2131362611;
    public static final int VIEW_E0 = 2131363418;
    public static final int VIEW_E1 = 2131364153;
    public static final int VIEW_E2 = 2131364717;
    public static final int VIEW_F = 2131362627;
    public static final int VIEW_F0 = 2131363436;
    public static final int VIEW_F1 = 2131364154;
    public static final int VIEW_F2 = 2131364721;
    public static final int VIEW_G = 2131362662;
    public static final int VIEW_G0 = 2131363462;
    public static final int VIEW_G1 = 2131364155;
    public static final int VIEW_G2 = 2131364733;
    public static final int VIEW_H = 2131362689;
    public static final int VIEW_H0 = 2131363464;
    public static final int VIEW_H1 = 2131364176;
    public static final int VIEW_H2 = 2131364740;
    public static final int VIEW_I = 2131362693;
    public static final int VIEW_I0 = 2131363474;
    public static final int VIEW_I1 = 2131364183;
    public static final int VIEW_I2 = 2131364749;
    public static final int VIEW_J = 2131362695;
    public static final int VIEW_J0 = 2131363508;
    public static final int VIEW_J1 = 2131364207;
    public static final int VIEW_J2 = 2131364750;
    public static final int VIEW_K = 2131362706;
    public static final int VIEW_K0 = 2131363576;
    public static final int VIEW_K1 = 2131364237;
    public static final int VIEW_K2 = 2131364751;
    public static final int VIEW_L = 2131362786;
    public static final int VIEW_L0 = 2131363577;
    public static final int VIEW_L1 = 2131364238;
    public static final int VIEW_L2 = 2131364772;
    public static final int VIEW_M = 2131362799;
    public static final int VIEW_M0 = 2131363578;
    public static final int VIEW_M1 = 2131364273;
    public static final int VIEW_M2 = 2131364773;
    /**
     * Neighbours can sit one apart, as VIEW_M at 2131362799 and VIEW_N at 2131362800, leaving no
     * free value between them.
     */
    public static final int VIEW_N = 2131362800;
    public static final int VIEW_N0 = 2131363579;
    public static final int VIEW_N1 = 2131364281;
    public static final int VIEW_N2 = 2131364812;
    public static final int VIEW_O = 2131362804;
    public static final int VIEW_O0 = 2131363581;
    public static final int VIEW_O1 = 2131364312;
    public static final int VIEW_O2 = 2131364816;
    public static final int VIEW_P = 2131362810;
    public static final int VIEW_P0 = 2131363582;
    public static final int VIEW_P1 = 2131364317;
    public static final int VIEW_P2 = 2131364854;
    public static final int VIEW_Q = 2131362886;
    public static final int VIEW_Q0 = 2131363583;
    public static final int VIEW_Q1 = 2131364339;
    public static final int VIEW_Q2 = 2131364864;
    public static final int VIEW_R = 2131362901;
    public static final int VIEW_R0 = 2131363584;
    public static final int VIEW_R1 = 2131364340;
    public static final int VIEW_R2 = 2131364866;
    public static final int VIEW_S = 2131362905;
    public static final int VIEW_S0 = 2131363586;
    public static final int VIEW_S1 = 2131364348;
    public static final int VIEW_S2 = 2131364868;
    public static final int VIEW_T = 2131362917;
    public static final int VIEW_T0 = 2131363587;
    public static final int VIEW_T1 = 2131364349;
    public static final int VIEW_T2 = 2131364895;
    public static final int VIEW_U = 2131362962;
    public static final int VIEW_U0 = 2131363588;
    public static final int VIEW_U1 = 2131364350;
    public static final int VIEW_U2 = 2131364899;
    public static final int VIEW_V = 2131362974;
    public static final int VIEW_V0 = 2131363589;
    public static final int VIEW_V1 = 2131364365;
    public static final int VIEW_V2 = 2131364955;
    public static final int VIEW_W = 2131363003;
    public static final int VIEW_W0 = 2131363590;
    public static final int VIEW_W1 = 2131364396;
    public static final int VIEW_W2 = 2131364956;
    /**
     * No VIEW_X2, VIEW_Y2 or VIEW_Z2 exists; the suffix-2 series stops at VIEW_W2, 2131364956, the
     * largest value in the class.
     */
    public static final int VIEW_X = 2131363004;
    public static final int VIEW_X0 = 2131363591;
    public static final int VIEW_X1 = 2131364397;
    public static final int VIEW_Y = 2131363007;
    public static final int VIEW_Y0 = 2131363592;
    public static final int VIEW_Y1 = 2131364399;
    public static final int VIEW_Z = 2131363027;
    /**
     * Each group ends just below where the next begins. VIEW_Z0 is 2131363593 and VIEW_a1 is
     * 2131363594, one apart; VIEW_Z, 2131363027, lies below VIEW_a0, 2131363064.
     */
    public static final int VIEW_Z0 = 2131363593;
    /**
     * VIEW_Z1, 2131364408, closes suffix 1; VIEW_a2 follows at 2131364411.
     */
    public static final int VIEW_Z1 = 2131364408;
    /**
     * The lowercase suffix-free group opens the sequence. VIEW_a, 2131362084, is the smallest
     * value here, and VIEW_z, 2131362430, sits just below VIEW_A at 2131362456.
     */
    public static final int VIEW_a = 2131362084;
    public static final int VIEW_a0 = 2131363064;
    public static final int VIEW_a1 = 2131363594;
    public static final int VIEW_a2 = 2131364411;
    public static final int VIEW_b = 2131362106;
    public static final int VIEW_b0 = 2131363074;
    public static final int VIEW_b1 = 2131363595;
    public static final int VIEW_b2 = 2131364412;
    public static final int VIEW_c = 2131362107;
    public static final int VIEW_c0 = 2131363124;
    public static final int VIEW_c1 = 2131363597;
    public static final int VIEW_c2 = 2131364414;
    public static final int VIEW_d = 2131362112;
    public static final int VIEW_d0 = 2131363140;
    public static final int VIEW_d1 = 2131363598;
    public static final int VIEW_d2 = 2131364416;
    public static final int VIEW_e = 2131362175;
    public static final int VIEW_e0 = 2131363149;
    public static final int VIEW_e1 = 2131363632;
    public static final int VIEW_e2 = 2131364448;
    public static final int VIEW_f = 2131362176;
    public static final int VIEW_f0 = 2131363173;
    public static final int VIEW_f1 = 2131363672;
    public static final int VIEW_f2 = 2131364460;
    public static final int VIEW_g = 2131362198;
    public static final int VIEW_g0 = 2131363174;
    public static final int VIEW_g1 = 2131363685;
    public static final int VIEW_g2 = 2131364489;
    public static final int VIEW_h = 2131362201;
    public static final int VIEW_h0 = 2131363205;
    public static final int VIEW_h1 = 2131363724;
    public static final int VIEW_h2 = 2131364492;
    public static final int VIEW_i = 2131362209;
    public static final int VIEW_i0 = 2131363222;
    public static final int VIEW_i1 = 2131363726;
    public static final int VIEW_i2 = 2131364513;
    public static final int VIEW_j = 2131362220;
    public static final int VIEW_j0 = 2131363225;
    public static final int VIEW_j1 = 2131363751;
    public static final int VIEW_j2 = 2131364515;
    public static final int VIEW_k = 2131362221;
    public static final int VIEW_k0 = 2131363237;
    public static final int VIEW_k1 = 2131363756;
    public static final int VIEW_k2 = 2131364522;
    public static final int VIEW_l = 2131362228;
    public static final int VIEW_l0 = 2131363242;
    public static final int VIEW_l1 = 2131363858;
    public static final int VIEW_l2 = 2131364526;
    public static final int VIEW_m = 2131362236;
    public static final int VIEW_m0 = 2131363244;
    public static final int VIEW_m1 = 2131363866;
    public static final int VIEW_m2 = 2131364529;
    public static final int VIEW_n = 2131362238;
    public static final int VIEW_n0 = 2131363245;
    public static final int VIEW_n1 = 2131363902;
    public static final int VIEW_n2 = 2131364558;
    public static final int VIEW_o = 2131362246;
    public static final int VIEW_o0 = 2131363252;
    public static final int VIEW_o1 = 2131363914;
    public static final int VIEW_o2 = 2131364566;
    public static final int VIEW_p = 2131362253;
    public static final int VIEW_p0 = 2131363256;
    public static final int VIEW_p1 = 2131363922;
    public static final int VIEW_p2 = 2131364569;
    public static final int VIEW_q = 2131362271;
    public static final int VIEW_q0 = 2131363261;
    public static final int VIEW_q1 = 2131363925;
    public static final int VIEW_q2 = 2131364596;
    public static final int VIEW_r = 2131362277;
    public static final int VIEW_r0 = 2131363266;
    public static final int VIEW_r1 = 2131363933;
    public static final int VIEW_r2 = 2131364627;
    public static final int VIEW_s = 2131362278;
    public static final int VIEW_s0 = 2131363270;
    public static final int VIEW_s1 = 2131363942;
    public static final int VIEW_s2 = 2131364628;
    public static final int VIEW_t = 2131362280;
    public static final int VIEW_t0 = 2131363274;
    public static final int VIEW_t1 = 2131363944;
    public static final int VIEW_t2 = 2131364629;
    public static final int VIEW_u = 2131362290;
    public static final int VIEW_u0 = 2131363275;
    public static final int VIEW_u1 = 2131363949;
    public static final int VIEW_u2 = 2131364633;
    public static final int VIEW_v = 2131362292;
    public static final int VIEW_v0 = 2131363285;
    public static final int VIEW_v1 = 2131363970;
    public static final int VIEW_v2 = 2131364634;
    public static final int VIEW_w = 2131362302;
    public static final int VIEW_w0 = 2131363295;
    public static final int VIEW_w1 = 2131363978;
    public static final int VIEW_w2 = 2131364637;
    public static final int VIEW_x = 2131362325;
    public static final int VIEW_x0 = 2131363313;
    public static final int VIEW_x1 = 2131363992;
    public static final int VIEW_x2 = 2131364638;
    public static final int VIEW_y = 2131362326;
    public static final int VIEW_y0 = 2131363338;
    public static final int VIEW_y1 = 2131363993;
    public static final int VIEW_y2 = 2131364644;
    public static final int VIEW_z = 2131362430;
    public static final int VIEW_z0 = 2131363345;
    public static final int VIEW_z1 = 2131364025;
    public static final int VIEW_z2 = 2131364652;
}
