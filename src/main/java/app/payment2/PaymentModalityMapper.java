/*
 * Maps a payment modality identifier to a drawable resource id from PaymentDrawables, shared
 * through a single static instance. A fixed set of known identifiers each map to one drawable. Any
 * other identifier falls back to a generic drawable, with the detail flag choosing its variant.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;

import app.resources.PaymentDrawables;

public final class PaymentModalityMapper {
    /**
     * Shared instance. The mapper holds no state, so every caller gets the same results.
     */
    public static final PaymentModalityMapper instance = new PaymentModalityMapper();

    /**
     * Default-argument entry point: if bit 0 of the mask is set, detail is reset to false before
     * the call. Other mask bits are not read.
     */
    public static int resolveId$default(PaymentModalityMapper paymentModalityMapper, String str, boolean detail, int i, Object obj) {
        if ((i & 1) != 0) {
            detail = false;
        }
        return paymentModalityMapper.resolveId(str, detail);
    }

    /**
     * Matching is exact and case-sensitive. The detail flag affects only unknown ids:
     * resolveId("PORCENTAJE", true) still returns percentage, while resolveId("OTRO", true)
     * returns defaultDetail. A null id fails the check before the switch runs.
     */
    public final int resolveId(String id, boolean detail) {
        Intrinsics.checkNotNullParameter(id, "$this$getPaymentModalityDrawableByID");
        switch (id) {
            case "PORCENTAJE_DETALLE":
                return PaymentDrawables.percentageDetail;
            case "PORCENTAJE":
                return PaymentDrawables.percentage;
            case "FIN_DE_MES_DETALLE":
                return PaymentDrawables.endOfMonthDetail;
            case "APLAZAR_3_MESES":
                return PaymentDrawables.deferThreeMonths;
            case "FIN_DE_MES":
                return PaymentDrawables.endOfMonth;
            case "CUOTA_FIJA_REVOLVING":
                return PaymentDrawables.fixedFeeRevolving;
            case "APLAZAR_3_MESES_DETALLE":
                return PaymentDrawables.deferThreeMonthsDetail;
            case "CUOTA_FIJA_REVOLVING_DETALLE":
                return PaymentDrawables.fixedFeeRevolvingDetail;
            default:
                break;
        }
        // Unknown modality: generic icon, in its detail variant when requested
        return detail ? PaymentDrawables.defaultDetail : PaymentDrawables.defaultModality;
    }
}
