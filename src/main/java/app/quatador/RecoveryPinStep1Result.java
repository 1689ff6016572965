/*
 * Immutable result holding nActiva and msisdn, both required to be non-null, with value-based
 * equals, hashCode and toString.
 */
package app.quatador;

import kotlin.jvm.internal.Intrinsics;

public final class RecoveryPinStep1Result {
    public final String msisdn;
    public final String nActiva;

    public final String getMsisdn() {
        return this.msisdn;
    }

    public final String getNActiva() {
        return this.nActiva;
    }

    /**
     * The constructor takes nActiva first and msisdn second, the reverse of the field declaration
     * order.
     */
    public RecoveryPinStep1Result(String nActiva, String msisdn) {
        Intrinsics.checkNotNullParameter(nActiva, "nActiva");
        Intrinsics.checkNotNullParameter(msisdn, "msisdn");
        this.nActiva = nActiva;
        this.msisdn = msisdn;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || ((other instanceof RecoveryPinStep1Result) && Intrinsics.areEqual(this.nActiva, ((RecoveryPinStep1Result) other).nActiva) && Intrinsics.areEqual(this.msisdn, ((RecoveryPinStep1Result) other).msisdn));
    }

    @Override
    public int hashCode() {
        String str = this.nActiva;
        int i = 0;
        // The hash is 31 times the nActiva hash plus the msisdn hash. For example, hashes 2 and 5
        // give 2·31+5 = 67.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.msisdn;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        return "RecoveryPinStep1Result(nActiva=" + this.nActiva + ", msisdn=" + this.msisdn + ")";
    }
}
