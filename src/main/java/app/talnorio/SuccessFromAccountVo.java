/*
 * Immutable pair of an account name and an available text, with value equality. The constructor
 * checks neither field, so both accept null.
 */
package app.talnorio;

import kotlin.jvm.internal.Intrinsics;

public final class SuccessFromAccountVo {
    public final String accountName;
    public final String available;

    public final String getAccountName() {
        return this.accountName;
    }

    public final String getAvailable() {
        return this.available;
    }

    public SuccessFromAccountVo(String accountName, String available) {
        this.accountName = accountName;
        this.available = available;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SuccessFromAccountVo) {
                SuccessFromAccountVo successFromAccountVo = (SuccessFromAccountVo) obj;
                // Intrinsics.areEqual treats two nulls as equal, so two objects whose fields are
                // both null are equal.
                if (Intrinsics.areEqual(this.accountName, successFromAccountVo.accountName) && Intrinsics.areEqual(this.available, successFromAccountVo.available)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String accountNameValue = this.accountName;
        int i = 0;
        // A null field adds 0. An accountName of "a" (hash 97) with a null available gives 97 * 31
        // = 3007, and two null fields give 0.
        int hashCode = (accountNameValue != null ? accountNameValue.hashCode() : 0) * 31;
        String availableValue = this.available;
        if (availableValue != null) {
            i = availableValue.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        return "SuccessFromAccountVo(accountName=" + this.accountName + ", available=" + this.available + ")";
    }
}
