/*
 * Gives callers int constants under fixed names, in two blocks that are each sorted by name in
 * code-point order, uppercase before lowercase. The first block holds literal numbers. The
 * compiler copies those into every class that reads them, so a changed number only reaches callers
 * that are recompiled. The second block copies its values from R.string fields of the app's
 * generated resource class. There is no method and no shared mutable state, only static final
 * fields that can be read in any order.
 */
package app.resources4;

/**
 * Only static fields are declared and there is no explicit constructor, so Java supplies a public
 * one and the class can still be instantiated, although an instance holds nothing.
 */
public final class StringIds {

    /**
     * Each STRING_ field is a constant variable because it is static final with a literal
     * initializer. javac therefore writes the number straight into every use site, and reading one
     * does not even load this class. A caller compiled against an older copy keeps the old number
     * until it is rebuilt, so a changed value must go out with a full rebuild.
     */
    public static final int STRING_A = 2131952146;
    /**
     * Every uppercase letter A to Z has three entries: plain, suffix 0 and suffix 1. Lowercase a
     * to z follow the same pattern, and only a to f add a fourth entry with suffix 2. That gives
     * 78 uppercase and 84 lowercase entries, 162 in all.
     */
    public static final int STRING_A0 = 2131953198;
    public static final int STRING_A1 = 2131953950;
    /**
     * Plain values from STRING_A to STRING_K rise by exactly one per letter, from 2131952146 to
     * 2131952156. So STRING_B - STRING_A is 1 and STRING_K - STRING_A is 10, and the run breaks at
     * STRING_L.
     */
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
    /**
     * STRING_L jumps 106 above STRING_K (2131952262 - 2131952156), so letter order does not mean
     * consecutive values. Adding a letter offset to STRING_A only lands on a declared value from A
     * up to K.
     */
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
    /**
     * STRING_V0 sits 322 above STRING_U0 (2131953872 - 2131953550), the largest step between
     * neighbouring letters in the suffix-0 group.
     */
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
    /**
     * STRING_Z, 2131952742, is the largest plain value and sits 191 above STRING_Y. The smallest
     * plain value is STRING_a at 2131951691. Every plain value lies below every suffix-0 value,
     * whose minimum is STRING_b0 at 2131952943.
     */
    public static final int STRING_Z = 2131952742;
    /**
     * STRING_Z0, 2131953922, is exactly one below STRING_a1, 2131953923, so the suffix-0 values
     * end where the suffix-1 values begin, with no gap and no overlap.
     */
    public static final int STRING_Z0 = 2131953922;
    /**
     * STRING_Z1, 2131954130, is the largest suffix-1 value. It sits 72 above STRING_Y1 and 7 below
     * STRING_a2, the smallest suffix-2 value. With the group ranges above, this makes all 162
     * values distinct, so any set of them can be separate case labels in one switch.
     */
    public static final int STRING_Z1 = 2131954130;
    /**
     * Sorted by value, each suffix group runs through lowercase a to z first and then uppercase A
     * to Z. That is the reverse of the declaration order, which puts uppercase first by code
     * point. The one exception is noted at STRING_b0.
     */
    public static final int STRING_a = 2131951691;
    public static final int STRING_a0 = 2131952957;
    public static final int STRING_a1 = 2131953923;
    /**
     * The suffix-2 group ends at STRING_f2. STRING_a2 sits 52 below STRING_b2 (2131954189 -
     * 2131954137), then b2 to e2 rise by one each and f2 skips one, landing on 2131954194.
     */
    public static final int STRING_a2 = 2131954137;
    public static final int STRING_b = 2131951697;
    /**
     * STRING_b0 is 14 below STRING_a0 (2131952957 - 2131952943). It is the only place where a
     * later letter in a group has the smaller value, so the suffix-0 group is not in value order
     * at its start.
     */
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
    /**
     * STRING_f1 skips 2131953928 after STRING_e1. From here the suffix-1 values rise by one for 33
     * entries, through STRING_z1 and on to STRING_L1 at 2131953961.
     */
    public static final int STRING_f1 = 2131953929;
    public static final int STRING_f2 = 2131954194;
    /**
     * No STRING_g2 or later suffix-2 entry exists, so using one fails at compile time, not at run
     * time.
     */
    public static final int STRING_g = 2131952119;
    public static final int STRING_g0 = 2131952976;
    public static final int STRING_g1 = 2131953930;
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
    /**
     * STRING_p skips 2131952133, one past STRING_o, and STRING_s later skips 2131952137. Apart
     * from those two gaps, the plain values rise by one from STRING_h at 2131952125 to STRING_K at
     * 2131952156.
     */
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
    /**
     * STRING_z plus one is STRING_A (2131952145 + 1 = 2131952146). Likewise STRING_z0 + 1 =
     * STRING_A0 and STRING_z1 + 1 = STRING_A1, which is where each group, in value order, passes
     * from lowercase to uppercase.
     */
    public static final int STRING_z = 2131952145;
    public static final int STRING_z0 = 2131953197;
    public static final int STRING_z1 = 2131953949;

    // Ids the callers use that the table above lacks, as the app's R constants.
    public static final int A = com.braroto.bancamovil.particulares.R.string.string_ids_a;
    public static final int B = com.braroto.bancamovil.particulares.R.string.string_ids_b;
    public static final int C = com.braroto.bancamovil.particulares.R.string.string_ids_c;
    public static final int D = com.braroto.bancamovil.particulares.R.string.string_ids_d;
    public static final int E = com.braroto.bancamovil.particulares.R.string.string_ids_e;
    public static final int F = com.braroto.bancamovil.particulares.R.string.string_ids_f;
    /**
     * FAVORITES_TITLE sits between F and G because this block is sorted by code point. It is a
     * different field from favorites_title_list further down, which reads another R entry.
     */
    public static final int FAVORITES_TITLE = com.braroto.bancamovil.particulares.R.string.FAVORITES_TITLE;
    public static final int G = com.braroto.bancamovil.particulares.R.string.string_ids_g;
    public static final int H = com.braroto.bancamovil.particulares.R.string.string_ids_h;
    public static final int I = com.braroto.bancamovil.particulares.R.string.string_ids_i;
    public static final int SUBTITLE = com.braroto.bancamovil.particulares.R.string.SUBTITLE;
    public static final int SUBTITLE_ANDROID = com.braroto.bancamovil.particulares.R.string.SUBTITLE_ANDROID;
    public static final int accept = com.braroto.bancamovil.particulares.R.string.accept;
    public static final int accountTitle = com.braroto.bancamovil.particulares.R.string.accountTitle;
    public static final int allActionTypesLevel = com.braroto.bancamovil.particulares.R.string.allActionTypesLevel;
    /**
     * b2 to e2 here read R.string.string_ids_b2 to string_ids_e2. They are separate fields from
     * STRING_b2 to STRING_e2 in the literal table, and nothing in this class ties their values
     * together.
     */
    public static final int b2 = com.braroto.bancamovil.particulares.R.string.string_ids_b2;
    public static final int balanceAfterCharge = com.braroto.bancamovil.particulares.R.string.balanceAfterCharge;
    public static final int balanceAfterDeposit = com.braroto.bancamovil.particulares.R.string.balanceAfterDeposit;
    public static final int beneficiaryTitle = com.braroto.bancamovil.particulares.R.string.beneficiaryTitle;
    public static final int bicOrSwiftTitle = com.braroto.bancamovil.particulares.R.string.bicOrSwiftTitle;
    public static final int c2 = com.braroto.bancamovil.particulares.R.string.string_ids_c2;
    public static final int d2 = com.braroto.bancamovil.particulares.R.string.string_ids_d2;
    public static final int e2 = com.braroto.bancamovil.particulares.R.string.string_ids_e2;
    public static final int editCameraLabel = com.braroto.bancamovil.particulares.R.string.editCameraLabel;
    public static final int editGalleryLabel = com.braroto.bancamovil.particulares.R.string.editGalleryLabel;
    public static final int editTitle = com.braroto.bancamovil.particulares.R.string.editTitle;
    public static final int entityIdLabel = com.braroto.bancamovil.particulares.R.string.entityIdLabel;
    public static final int entityTitle = com.braroto.bancamovil.particulares.R.string.entityTitle;
    public static final int errorMessage = com.braroto.bancamovil.particulares.R.string.errorMessage;
    public static final int favoritesEdit = com.braroto.bancamovil.particulares.R.string.favoritesEdit;
    public static final int favoritesSave = com.braroto.bancamovil.particulares.R.string.favoritesSave;
    public static final int favorites_title_list = com.braroto.bancamovil.particulares.R.string.favorites_title_list;
    public static final int financialNotificationButton = com.braroto.bancamovil.particulares.R.string.financialNotificationButton;
    public static final int financialNotificationTitle = com.braroto.bancamovil.particulares.R.string.financialNotificationTitle;
    /**
     * h is a separate field from H above, since Java names are case-sensitive, and it reads
     * string_ids_h_2 rather than string_ids_h. The same split holds for i and I.
     */
    public static final int h = com.braroto.bancamovil.particulares.R.string.string_ids_h_2;
    public static final int help_subtitle = com.braroto.bancamovil.particulares.R.string.help_subtitle;
    public static final int help_title = com.braroto.bancamovil.particulares.R.string.help_title;
    public static final int holderIdLabel = com.braroto.bancamovil.particulares.R.string.holderIdLabel;
    public static final int holderTitle = com.braroto.bancamovil.particulares.R.string.holderTitle;
    public static final int i = com.braroto.bancamovil.particulares.R.string.string_ids_i_2;
    public static final int invoiceIdTitle = com.braroto.bancamovil.particulares.R.string.invoiceIdTitle;
    public static final int j = com.braroto.bancamovil.particulares.R.string.string_ids_j;
    public static final int k = com.braroto.bancamovil.particulares.R.string.string_ids_k;
    public static final int l = com.braroto.bancamovil.particulares.R.string.string_ids_l;
    public static final int loading_steps_subtitle = com.braroto.bancamovil.particulares.R.string.loading_steps_subtitle;
    public static final int m = com.braroto.bancamovil.particulares.R.string.string_ids_m;
    public static final int movementPending = com.braroto.bancamovil.particulares.R.string.movementPending;
    public static final int movementSettled = com.braroto.bancamovil.particulares.R.string.movementSettled;
    /**
     * movementsFechaExpanded follows movementSettled because uppercase S sorts before lowercase s.
     * New entries keep the block sorted only if they follow this code-point rule.
     */
    public static final int movementsFechaExpanded = com.braroto.bancamovil.particulares.R.string.movementsFechaExpanded;
    public static final int n = com.braroto.bancamovil.particulares.R.string.string_ids_n;
    public static final int o = com.braroto.bancamovil.particulares.R.string.string_ids_o;
    public static final int operation_account_transfers = com.braroto.bancamovil.particulares.R.string.operation_account_transfers;
    public static final int operation_activation = com.braroto.bancamovil.particulares.R.string.operation_activation;
    public static final int operation_direct_debits = com.braroto.bancamovil.particulares.R.string.operation_direct_debits;
    public static final int operation_generic_send_money = com.braroto.bancamovil.particulares.R.string.operation_generic_send_money;
    public static final int operation_mobile_payments = com.braroto.bancamovil.particulares.R.string.operation_mobile_payments;
    public static final int operation_new_virtual = com.braroto.bancamovil.particulares.R.string.operation_new_virtual;
    public static final int operation_pay_receipt = com.braroto.bancamovil.particulares.R.string.operation_pay_receipt;
    public static final int operation_postpone_purchase = com.braroto.bancamovil.particulares.R.string.operation_postpone_purchase;
    public static final int operation_syteza = com.braroto.bancamovil.particulares.R.string.operation_syteza;
    public static final int operation_transfers = com.braroto.bancamovil.particulares.R.string.operation_transfers;
    public static final int p = com.braroto.bancamovil.particulares.R.string.string_ids_p;
    public static final int payerIdLabel = com.braroto.bancamovil.particulares.R.string.payerIdLabel;
    public static final int payerTitle = com.braroto.bancamovil.particulares.R.string.payerTitle;
    public static final int paymentsMainButtonText = com.braroto.bancamovil.particulares.R.string.paymentsMainButtonText;
    public static final int pdfMainButtonText = com.braroto.bancamovil.particulares.R.string.pdfMainButtonText;
    public static final int plan_contribution_destination = com.braroto.bancamovil.particulares.R.string.plan_contribution_destination;
    public static final int preauthorizeLink = com.braroto.bancamovil.particulares.R.string.preauthorizeLink;
    public static final int progress_steps_title = com.braroto.bancamovil.particulares.R.string.progress_steps_title;
    public static final int q = com.braroto.bancamovil.particulares.R.string.string_ids_q;
    public static final int quaviRaNotificationButton = com.braroto.bancamovil.particulares.R.string.quaviRaNotificationButton;
    public static final int quaviRaNotificationTitle = com.braroto.bancamovil.particulares.R.string.quaviRaNotificationTitle;
    public static final int r = com.braroto.bancamovil.particulares.R.string.string_ids_r;
    public static final int referenceIdTitle = com.braroto.bancamovil.particulares.R.string.referenceIdTitle;
    public static final int referenceLabel = com.braroto.bancamovil.particulares.R.string.referenceLabel;
    public static final int s = com.braroto.bancamovil.particulares.R.string.string_ids_s;
    public static final int save_favorite_success_title = com.braroto.bancamovil.particulares.R.string.save_favorite_success_title;
    public static final int simple_steps_subtitle = com.braroto.bancamovil.particulares.R.string.simple_steps_subtitle;
    public static final int simple_steps_title = com.braroto.bancamovil.particulares.R.string.simple_steps_title;
    public static final int singleActionTypeLevel = com.braroto.bancamovil.particulares.R.string.singleActionTypeLevel;
    public static final int success_account_label = com.braroto.bancamovil.particulares.R.string.success_account_label;
    public static final int success_amount = com.braroto.bancamovil.particulares.R.string.success_amount;
    public static final int success_code = com.braroto.bancamovil.particulares.R.string.success_code;
    public static final int success_code_type_label = com.braroto.bancamovil.particulares.R.string.success_code_type_label;
    public static final int success_commission_amount = com.braroto.bancamovil.particulares.R.string.success_commission_amount;
    public static final int success_commission_label = com.braroto.bancamovil.particulares.R.string.success_commission_label;
    public static final int success_commission_title = com.braroto.bancamovil.particulares.R.string.success_commission_title;
    public static final int success_concept_label = com.braroto.bancamovil.particulares.R.string.success_concept_label;
    public static final int success_concept_label_summary = com.braroto.bancamovil.particulares.R.string.success_concept_label_summary;
    public static final int success_concept_receiver = com.braroto.bancamovil.particulares.R.string.success_concept_receiver;
    public static final int success_contract_agreement = com.braroto.bancamovil.particulares.R.string.success_contract_agreement;
    public static final int success_contribution = com.braroto.bancamovil.particulares.R.string.success_contribution;
    public static final int success_contribution_title = com.braroto.bancamovil.particulares.R.string.success_contribution_title;
    public static final int success_detail_commission = com.braroto.bancamovil.particulares.R.string.success_detail_commission;
    public static final int success_detail_concept_title = com.braroto.bancamovil.particulares.R.string.success_detail_concept_title;
    public static final int success_detail_destination_account = com.braroto.bancamovil.particulares.R.string.success_detail_destination_account;
    public static final int success_detail_destination_card = com.braroto.bancamovil.particulares.R.string.success_detail_destination_card;
    public static final int success_detail_origin_account = com.braroto.bancamovil.particulares.R.string.success_detail_origin_account;
    public static final int success_detail_origin_card = com.braroto.bancamovil.particulares.R.string.success_detail_origin_card;
    public static final int success_detail_origin_label_date_format = com.braroto.bancamovil.particulares.R.string.success_detail_origin_label_date_format;
    public static final int success_detail_origin_payment_date_label = com.braroto.bancamovil.particulares.R.string.success_detail_origin_payment_date_label;
    public static final int success_detail_origin_transfer_date_format = com.braroto.bancamovil.particulares.R.string.success_detail_origin_transfer_date_format;
    public static final int success_detail_receipt_cadastral_reference = com.braroto.bancamovil.particulares.R.string.success_detail_receipt_cadastral_reference;
    public static final int success_detail_receipt_cadastral_reference_label = com.braroto.bancamovil.particulares.R.string.success_detail_receipt_cadastral_reference_label;
    public static final int success_detail_receipt_creditor_label = com.braroto.bancamovil.particulares.R.string.success_detail_receipt_creditor_label;
    public static final int success_detail_receipt_creditor_name = com.braroto.bancamovil.particulares.R.string.success_detail_receipt_creditor_name;
    public static final int success_detail_receipt_number = com.braroto.bancamovil.particulares.R.string.success_detail_receipt_number;
    public static final int success_detail_receipt_offer_number = com.braroto.bancamovil.particulares.R.string.success_detail_receipt_offer_number;
    public static final int success_detail_receipt_offer_number_label = com.braroto.bancamovil.particulares.R.string.success_detail_receipt_offer_number_label;
    public static final int success_detail_receipt_reference_id = com.braroto.bancamovil.particulares.R.string.success_detail_receipt_reference_id;
    public static final int success_detail_receipt_reference_id_label = com.braroto.bancamovil.particulares.R.string.success_detail_receipt_reference_id_label;
    public static final int success_detail_receipt_transmitter_account = com.braroto.bancamovil.particulares.R.string.success_detail_receipt_transmitter_account;
    public static final int success_detail_receipt_transmitter_account_label = com.braroto.bancamovil.particulares.R.string.success_detail_receipt_transmitter_account_label;
    public static final int success_detail_scheduled = com.braroto.bancamovil.particulares.R.string.success_detail_scheduled;
    public static final int success_detail_status_amount_label = com.braroto.bancamovil.particulares.R.string.success_detail_status_amount_label;
    public static final int success_detail_status_code_label = com.braroto.bancamovil.particulares.R.string.success_detail_status_code_label;
    public static final int success_detail_status_description = com.braroto.bancamovil.particulares.R.string.success_detail_status_description;
    public static final int success_detail_status_title = com.braroto.bancamovil.particulares.R.string.success_detail_status_title;
    public static final int success_detail_target_label_date_format = com.braroto.bancamovil.particulares.R.string.success_detail_target_label_date_format;
    public static final int success_detail_target_payment_date_label = com.braroto.bancamovil.particulares.R.string.success_detail_target_payment_date_label;
    public static final int success_detail_target_transfer_date_format = com.braroto.bancamovil.particulares.R.string.success_detail_target_transfer_date_format;
    public static final int success_detail_title = com.braroto.bancamovil.particulares.R.string.success_detail_title;
    public static final int success_expand_limit_card_title = com.braroto.bancamovil.particulares.R.string.success_expand_limit_card_title;
    public static final int success_hash_code_number = com.braroto.bancamovil.particulares.R.string.success_hash_code_number;
    public static final int success_iban = com.braroto.bancamovil.particulares.R.string.success_iban;
    public static final int success_id_number = com.braroto.bancamovil.particulares.R.string.success_id_number;
    public static final int success_interest_rate = com.braroto.bancamovil.particulares.R.string.success_interest_rate;
    public static final int success_min_balance = com.braroto.bancamovil.particulares.R.string.success_min_balance;
    public static final int success_min_balance_label = com.braroto.bancamovil.particulares.R.string.success_min_balance_label;
    public static final int success_nif = com.braroto.bancamovil.particulares.R.string.success_nif;
    public static final int success_nif_label = com.braroto.bancamovil.particulares.R.string.success_nif_label;
    public static final int success_plan_contribution_title = com.braroto.bancamovil.particulares.R.string.success_plan_contribution_title;
    public static final int success_preauthorize_account_card_title = com.braroto.bancamovil.particulares.R.string.success_preauthorize_account_card_title;
    public static final int success_receipt_id = com.braroto.bancamovil.particulares.R.string.success_receipt_id;
    public static final int success_receiver_phone = com.braroto.bancamovil.particulares.R.string.success_receiver_phone;
    public static final int success_title_external_transfer = com.braroto.bancamovil.particulares.R.string.success_title_external_transfer;
    public static final int success_title_internal_transfer = com.braroto.bancamovil.particulares.R.string.success_title_internal_transfer;
    public static final int success_title_ixvirex = com.braroto.bancamovil.particulares.R.string.success_title_ixvirex;
    public static final int success_title_syteza = com.braroto.bancamovil.particulares.R.string.success_title_syteza;
    public static final int success_view_amount_paid_title = com.braroto.bancamovil.particulares.R.string.success_view_amount_paid_title;
    public static final int success_view_amount_request_title = com.braroto.bancamovil.particulares.R.string.success_view_amount_request_title;
    public static final int success_view_amount_send_title = com.braroto.bancamovil.particulares.R.string.success_view_amount_send_title;
    public static final int success_view_available = com.braroto.bancamovil.particulares.R.string.success_view_available;
    public static final int success_view_concept_of = com.braroto.bancamovil.particulares.R.string.success_view_concept_of;
    public static final int success_view_operation_code = com.braroto.bancamovil.particulares.R.string.success_view_operation_code;
    public static final int t = com.braroto.bancamovil.particulares.R.string.string_ids_t;
    public static final int taxesAccountTitle = com.braroto.bancamovil.particulares.R.string.taxesAccountTitle;
    public static final int text_steps_title = com.braroto.bancamovil.particulares.R.string.text_steps_title;
    public static final int u = com.braroto.bancamovil.particulares.R.string.string_ids_u;
    /**
     * Like every field here, url_help_center holds an int handle, not text. The string itself
     * comes from resolving the handle, for example with Context.getString.
     */
    public static final int url_help_center = com.braroto.bancamovil.particulares.R.string.url_help_center;
    public static final int v = com.braroto.bancamovil.particulares.R.string.string_ids_v;
    public static final int w = com.braroto.bancamovil.particulares.R.string.string_ids_w;
    public static final int x = com.braroto.bancamovil.particulares.R.string.string_ids_x;
    public static final int y = com.braroto.bancamovil.particulares.R.string.string_ids_y;
    public static final int z = com.braroto.bancamovil.particulares.R.string.string_ids_z;
}
