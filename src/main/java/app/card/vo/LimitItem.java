/*
 * Pairs a Period with an amount string, and the constructor requires both to be non-null, so
 * equality and hashing always see two set values.
 */
package app.card.vo;

import kotlin.jvm.internal.Intrinsics;

public final class LimitItem {
    public final Period type;
    /**
     * The amount is held as text, so equality is string comparison: "10" and "10.00" differ.
     */
    public final String amount;

    public LimitItem(Period type, String amount) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(amount, "amount");
        this.type = type;
        this.amount = amount;
    }

    public final String getAmount() {
        return this.amount;
    }

    public final Period getType() {
        return this.type;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof LimitItem) {
                LimitItem other = (LimitItem) o;
                if (Intrinsics.areEqual(this.type, other.type) && Intrinsics.areEqual(this.amount, other.amount)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Period summaryTransfer = this.type;
        // The local summaryTransfer holds the Period type. Its hash is multiplied by 31 before the
        // amount's hash is added.
        int hashWithType = (summaryTransfer != null ? summaryTransfer.hashCode() : 0) * 31;
        String amount = this.amount;
        return hashWithType + (amount != null ? amount.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The printed label is LimitItemVO.
        return "LimitItemVO(type=" + this.type + ", amount=" + this.amount + ")";
    }
}
