/*
 * Serializable pair of a required interest-total string and a required list of
 * AmortizationTableMovement rows. Its equality, hashing and text form cover both fields.
 */
package statement;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import java.util.List;

public final class RenraTraTableResponse implements Serializable {
    public final String interestTotal;
    public final List<AmortizationTableMovement> amortizationTable;

    /**
     * Both arguments are null-checked and stored as given. The list is kept by reference, so
     * changes the caller makes later appear here and in the hash.
     */
    public RenraTraTableResponse(String interest, List<AmortizationTableMovement> table) {
        Intrinsics.checkNotNullParameter(interest, "interestTotal");
        Intrinsics.checkNotNullParameter(table, "amortizationTable");
        interestTotal = interest;
        amortizationTable = table;
    }

    public final List<AmortizationTableMovement> getAmortizationTable() {
        return amortizationTable;
    }

    public final String getInterestTotal() {
        return interestTotal;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof RenraTraTableResponse) {
                RenraTraTableResponse o = (RenraTraTableResponse) other;
                return Intrinsics.areEqual(interestTotal, o.interestTotal)
                    && Intrinsics.areEqual(amortizationTable, o.amortizationTable);
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        String interest = interestTotal;
        // The hash is i*31 + t for interest hash i and list hash t. An empty table has list hash
        // 1, which gives i*31 + 1.
        int result = (interest != null ? interest.hashCode() : 0) * 31;
        List<AmortizationTableMovement> table = amortizationTable;
        return result + (table != null ? table.hashCode() : 0);
    }

    @Override // java.lang.Object
    public String toString() {
        return "RenraTraTableResponse(interestTotal=" + interestTotal + ", amortizationTable=" + amortizationTable + ")";
    }
}
