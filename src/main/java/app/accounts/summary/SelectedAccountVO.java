/*
 * A value object that pairs an account's display name with its available amount, both held as
 * nullable text. Equality, hashing and the string form are all derived from these two fields.
 */
package app.accounts.summary;

import kotlin.jvm.internal.Intrinsics;

public final class SelectedAccountVO {
    public final String availableAmount;
    public final String name;

    public SelectedAccountVO(String availableAmount, String name) {
        this.availableAmount = availableAmount;
        this.name = name;
    }

    public final String getAvailableAmount() {
        return this.availableAmount;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public int hashCode() {
        String str = this.availableAmount;
        int i = 0;
        // Uses the usual multiply-by-31 scheme, with a null field counted as 0, so an object with
        // both fields null hashes to 0.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.name;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference returns true at once; otherwise both fields must match, and
        // Intrinsics.areEqual treats two nulls as equal.
        if (this != obj) {
            if (!(obj instanceof SelectedAccountVO)) {
                return false;
            }
            SelectedAccountVO selectedAccountVO = (SelectedAccountVO) obj;
            if (!Intrinsics.areEqual(this.availableAmount, selectedAccountVO.availableAmount) || !Intrinsics.areEqual(this.name, selectedAccountVO.name)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public String toString() {
        return "SelectedAccountVO(availableAmount=" + this.availableAmount + ", name=" + this.name + ")";
    }
}
