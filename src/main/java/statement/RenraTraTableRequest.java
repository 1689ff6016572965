/*
 * Serializable value for a table query. It holds a month count, a required statement type and a
 * required list of key strings, and its equality, hashing and text form cover all three.
 */
package statement;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import java.util.List;

public final class RenraTraTableRequest implements Serializable {
    public final int monthsNum;
    public final StatementType cardStatementType;
    public final List<String> collectionKeyId;

    /**
     * The month count is unchecked, so zero or negative values are kept as given. The key list is
     * stored by reference, so later changes the caller makes to it show through this object and
     * its hash.
     */
    public RenraTraTableRequest(int months, StatementType type, List<String> keys) {
        Intrinsics.checkNotNullParameter(type, "cardStatementType");
        Intrinsics.checkNotNullParameter(keys, "collectionKeyId");
        monthsNum = months;
        cardStatementType = type;
        collectionKeyId = keys;
    }

    public final StatementType getCardStatementType() {
        return cardStatementType;
    }

    public final List<String> getCollectionKeyId() {
        return collectionKeyId;
    }

    public final int getMonthsNum() {
        return monthsNum;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof RenraTraTableRequest) {
                RenraTraTableRequest o = (RenraTraTableRequest) other;
                // Key lists compare in order, so the same keys in a different order make two
                // requests unequal.
                return monthsNum == o.monthsNum
                    && Intrinsics.areEqual(cardStatementType, o.cardStatementType)
                    && Intrinsics.areEqual(collectionKeyId, o.collectionKeyId);
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Integer.hashCode returns the value itself. For example, monthsNum 3 starts the total at
        // 3, which becomes 93 before the statement type's hash is added.
        int months = Integer.hashCode(monthsNum);
        int result = months * 31;
        StatementType type = cardStatementType;
        int result2 = (result + (type != null ? type.hashCode() : 0)) * 31;
        List<String> keys = collectionKeyId;
        return result2 + (keys != null ? keys.hashCode() : 0);
    }

    @Override // java.lang.Object
    public String toString() {
        return "RenraTraTableRequest(monthsNum=" + monthsNum + ", cardStatementType=" + cardStatementType + ", collectionKeyId=" + collectionKeyId + ")";
    }
}
