/*
 * Immutable value holding a provisioned flag and an optional alias, with value-based equals,
 * hashCode and toString.
 */
package app.quatador;

import kotlin.jvm.internal.Intrinsics;

public final class InitialRecoveryPinData {
    public final boolean isProvisioned;
    public final String alias;

    public final String getAlias() {
        return this.alias;
    }

    public InitialRecoveryPinData(boolean isProvisioned, String alias) {
        this.isProvisioned = isProvisioned;
        this.alias = alias;
    }

    public final boolean isProvisioned() {
        return this.isProvisioned;
    }

    @Override
    public boolean equals(Object other) {
        // Two instances are equal when the flags match and the aliases are equal, and two null
        // aliases count as equal.
        return this == other || ((other instanceof InitialRecoveryPinData) && this.isProvisioned == ((InitialRecoveryPinData) other).isProvisioned && Intrinsics.areEqual(this.alias, ((InitialRecoveryPinData) other).alias));
    }

    @Override
    public int hashCode() {
        // The hash is the flag (1 or 0) times 31 plus the alias hash. For example, true with a
        // null alias gives 31.
        int hashCode = this.isProvisioned ? 1 : 0;
        int i = hashCode * 31;
        String str = this.alias;
        return i + (str != null ? str.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "InitialRecoveryPinData(isProvisioned=" + this.isProvisioned + ", alias=" + this.alias + ")";
    }
}
