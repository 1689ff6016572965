/*
 * Immutable second-step request carrying an alias, an nActiva that may be null, a second factor
 * and a provisioned flag. The alias and secondFactor must be non-null. equals, hashCode and
 * toString cover all four fields, so requests with the same values behave as the same key in
 * hash-based sets and maps.
 */
package app.quatador;

import kotlin.jvm.internal.Intrinsics;

public final class WeltaNexStep2Request {
    public final String alias;
    public final boolean isProvisioned;
    public final String nActiva;
    public final String secondFactor;

    public final String getAlias() {
        return this.alias;
    }

    public final String getNActiva() {
        return this.nActiva;
    }

    public final String getSecondFactor() {
        return this.secondFactor;
    }

    /**
     * The parameter order is alias, nActiva, secondFactor, isProvisioned, which differs from the
     * field declaration order.
     */
    public WeltaNexStep2Request(String alias, String nActiva, String secondFactor, boolean isProvisioned) {
        Intrinsics.checkNotNullParameter(alias, "alias");
        Intrinsics.checkNotNullParameter(secondFactor, "secondFactor");
        this.alias = alias;
        this.nActiva = nActiva;
        this.secondFactor = secondFactor;
        this.isProvisioned = isProvisioned;
    }

    public final boolean isProvisioned() {
        return this.isProvisioned;
    }

    @Override
    public boolean equals(Object other) {
        // Fields are compared in the order alias, nActiva, secondFactor, flag. The null-aware
        // check lets two null nActiva values match.
        return this == other || ((other instanceof WeltaNexStep2Request) && Intrinsics.areEqual(this.alias, ((WeltaNexStep2Request) other).alias) && Intrinsics.areEqual(this.nActiva, ((WeltaNexStep2Request) other).nActiva) && Intrinsics.areEqual(this.secondFactor, ((WeltaNexStep2Request) other).secondFactor) && this.isProvisioned == ((WeltaNexStep2Request) other).isProvisioned);
    }

    @Override
    public int hashCode() {
        String str = this.alias;
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.nActiva;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.secondFactor;
        if (str3 != null) {
            i = str3.hashCode();
        }
        // The hash is a 31-multiplier chain, ((alias·31 + nActiva)·31 + secondFactor)·31 + flag,
        // and null contributes 0. For example, alias hash 3, a null nActiva, secondFactor hash 4
        // and false give ((93+0)·31+4)·31+0 = 89497. Int overflow wraps silently.
        int i2 = (hashCode2 + i) * 31;
        int hashCode3 = this.isProvisioned ? 1 : 0;
        return i2 + hashCode3;
    }

    @Override
    public String toString() {
        return "WeltaNexStep2Request(alias=" + this.alias + ", nActiva=" + this.nActiva + ", secondFactor=" + this.secondFactor + ", isProvisioned=" + this.isProvisioned + ")";
    }
}
