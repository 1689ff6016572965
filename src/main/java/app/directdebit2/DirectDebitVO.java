/*
 * Serializable value object holding five strings, an integer pair and a Warning, with equality and
 * hashing over all seven fields. All fields are final, so equals and hashCode stay stable once
 * built, provided the Pair and Warning themselves do not change. Serializing an instance also
 * writes the Pair and the Warning, so both must be serializable too.
 */
package app.directdebit2;

import app.warning.Warning;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

import java.io.Serializable;

public final class DirectDebitVO
implements Serializable {
    public final String company;
    public final String directDebitId;
    public final String amount;
    public final String catName;
    public final String date;
    public final Pair<Integer, Integer> typeDirectDebitIcon;
    /**
     * May be null; it is compared with Warning's own equals.
     */
    public final Warning warning;

    /**
     * catName and warning do not go through Intrinsics.checkNotNullParameter; equals and hashCode treat null as an ordinary
     * value and hash it as 0.
     */
    public DirectDebitVO(String company, String directDebitId, String amount, String catName, String date, Pair<Integer, Integer> typeDirectDebitIcon, Warning warning) {
        // The checks run in declaration order, so with several null arguments the error names the
        // first one, for example company before date.
        Intrinsics.checkNotNullParameter(company, "company");
        Intrinsics.checkNotNullParameter(directDebitId, "directDebitId");
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(typeDirectDebitIcon, "typeDirectDebitIcon");
        this.company = company;
        this.directDebitId = directDebitId;
        this.amount = amount;
        this.catName = catName;
        this.date = date;
        this.typeDirectDebitIcon = typeDirectDebitIcon;
        this.warning = warning;
    }

    public final String getAmount() {
        return this.amount;
    }

    public final String getCatName() {
        return this.catName;
    }

    public final String getCompany() {
        return this.company;
    }

    public final String getDate() {
        return this.date;
    }

    public final String getDirectDebitId() {
        return this.directDebitId;
    }

    public final Pair<Integer, Integer> getTypeDirectDebitIcon() {
        return this.typeDirectDebitIcon;
    }

    public final Warning getWarning() {
        return this.warning;
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof DirectDebitVO) {
                DirectDebitVO other = (DirectDebitVO)object;
                // Fields are compared in declaration order and the chain stops at the first
                // mismatch; typeDirectDebitIcon uses Pair's equals, which compares both Integers
                // by value.
                if (Intrinsics.areEqual(this.company, other.company) && Intrinsics.areEqual(this.directDebitId, other.directDebitId) && Intrinsics.areEqual(this.amount, other.amount) && Intrinsics.areEqual(this.catName, other.catName) && Intrinsics.areEqual(this.date, other.date) && Intrinsics.areEqual(this.typeDirectDebitIcon, other.typeDirectDebitIcon) && Intrinsics.areEqual(this.warning, other.warning)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String value = this.company;
        // Same 31-multiplier scheme over seven fields; a null catName or warning contributes 0 at
        // its position before the next multiplication.
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = this.directDebitId;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.amount;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.catName;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.date;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        Pair<Integer, Integer> pair = this.typeDirectDebitIcon;
        result = (result + (pair != null ? pair.hashCode() : 0)) * 31;
        Warning warning = this.warning;
        return result + (warning != null ? warning.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Nulls print as "null", so a missing catName shows as catName=null.
        return "DirectDebitVO(company=" + this.company + ", directDebitId=" + this.directDebitId + ", amount=" + this.amount + ", catName=" + this.catName + ", date=" + this.date + ", typeDirectDebitIcon=" + this.typeDirectDebitIcon + ", warning=" + this.warning + ")";
    }
}
