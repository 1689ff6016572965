/*
 * Immutable first-step request carrying an alias, a birthday, an nActiva that may be null and a
 * provisioned flag. The alias and birthday must be non-null. equals, hashCode and toString cover
 * all four fields, so two requests with the same values behave as the same key in hash-based sets
 * and maps.
 */
package app.quatador;

import kotlin.jvm.internal.Intrinsics;

public final class WeltaNexStep1Request {
    public final String alias;
    public final String birthday;
    public final boolean isProvisioned;
    public final String nActiva;

    public final String getAlias() {
        return this.alias;
    }

    public final String getBirthday() {
        return this.birthday;
    }

    public final String getNActiva() {
        return this.nActiva;
    }

    /**
     * The parameter order is alias, birthday, nActiva, isProvisioned, which differs from the field
     * declaration order.
     */
    public WeltaNexStep1Request(String alias, String birthday, String nActiva, boolean isProvisioned) {
        Intrinsics.checkNotNullParameter(alias, "alias");
        Intrinsics.checkNotNullParameter(birthday, "birthday");
        this.alias = alias;
        this.birthday = birthday;
        this.nActiva = nActiva;
        this.isProvisioned = isProvisioned;
    }

    public final boolean isProvisioned() {
        return this.isProvisioned;
    }

    @Override
    public boolean equals(Object other) {
        // Fields are compared in the order alias, birthday, nActiva, flag. The null-aware check
        // lets two null nActiva values match.
        return this == other || ((other instanceof WeltaNexStep1Request) && Intrinsics.areEqual(this.alias, ((WeltaNexStep1Request) other).alias) && Intrinsics.areEqual(this.birthday, ((WeltaNexStep1Request) other).birthday) && Intrinsics.areEqual(this.nActiva, ((WeltaNexStep1Request) other).nActiva) && this.isProvisioned == ((WeltaNexStep1Request) other).isProvisioned);
    }

    @Override
    public int hashCode() {
        String str = this.alias;
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.birthday;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.nActiva;
        if (str3 != null) {
            i = str3.hashCode();
        }
        // The hash is a 31-multiplier chain, ((alias·31 + birthday)·31 + nActiva)·31 + flag, and a
        // null nActiva contributes 0. For example, hashes 1 and 2 with a null nActiva and true
        // give ((31+2)·31+0)·31+1 = 31714. Int overflow wraps silently.
        int i2 = (hashCode2 + i) * 31;
        int hashCode3 = this.isProvisioned ? 1 : 0;
        return i2 + hashCode3;
    }

    @Override
    public String toString() {
        return "WeltaNexStep1Request(alias=" + this.alias + ", birthday=" + this.birthday + ", nActiva=" + this.nActiva + ", isProvisioned=" + this.isProvisioned + ")";
    }
}
