/*
 * Serializable value for a registration call. It carries a card hash, an amount held both as a
 * string and as a long count of cents, an origin, an interest total, a month count and a statement
 * type. Its equality, hashing and text form cover all seven fields.
 */
package statement;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class RenraTraRegistrationRequest implements Serializable {
    public final String cardHashId;
    public final String amount;
    public final long amountCents;
    public final NotificationSource origin;
    public final String interestTotal;
    public final int monthNum;
    public final StatementType cardStatementType;

    /**
     * The string amount is the only reference left unchecked, so it may be null. Nothing ties it
     * to ctsAmount or bounds the month count, so zero or negative months pass through.
     */
    public RenraTraRegistrationRequest(String hash, String eurAmount, long ctsAmount, NotificationSource src, String interest, int months, StatementType type) {
        Intrinsics.checkNotNullParameter(hash, "cardHashId");
        Intrinsics.checkNotNullParameter(src, "origin");
        Intrinsics.checkNotNullParameter(interest, "interestTotal");
        Intrinsics.checkNotNullParameter(type, "cardStatementType");
        cardHashId = hash;
        amount = eurAmount;
        amountCents = ctsAmount;
        origin = src;
        interestTotal = interest;
        monthNum = months;
        cardStatementType = type;
    }

    public final String getAmount() {
        return amount;
    }

    public final long getAmountCents() {
        return amountCents;
    }

    public final String getCardHashId() {
        return cardHashId;
    }

    public final StatementType getCardStatementType() {
        return cardStatementType;
    }

    public final String getInterestTotal() {
        return interestTotal;
    }

    public final int getMonthNum() {
        return monthNum;
    }

    public final NotificationSource getOrigin() {
        return origin;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof RenraTraRegistrationRequest) {
                RenraTraRegistrationRequest o = (RenraTraRegistrationRequest) other;
                return Intrinsics.areEqual(cardHashId, o.cardHashId)
                    && Intrinsics.areEqual(amount, o.amount)
                    && amountCents == o.amountCents
                    && Intrinsics.areEqual(origin, o.origin)
                    && Intrinsics.areEqual(interestTotal, o.interestTotal)
                    && monthNum == o.monthNum
                    && Intrinsics.areEqual(cardStatementType, o.cardStatementType);
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        String hash = cardHashId;
        int result = (hash != null ? hash.hashCode() : 0) * 31;
        String eurAmount = amount;
        // Long.hashCode folds the high and low 32 bits together with XOR, so a non-negative cents
        // value below 2^31, such as 1050, contributes 1050 itself.
        int result2 = ((result + (eurAmount != null ? eurAmount.hashCode() : 0)) * 31) + Long.hashCode(amountCents);
        // Each step multiplies the running total by 31 before adding the next field, with null
        // references counting as 0. The fields go in the same order that equals compares them.
        int result3 = result2 * 31;
        NotificationSource src = origin;
        int result4 = (result3 + (src != null ? src.hashCode() : 0)) * 31;
        String interest = interestTotal;
        int result5 = ((result4 + (interest != null ? interest.hashCode() : 0)) * 31) + Integer.hashCode(monthNum);
        int result6 = result5 * 31;
        StatementType type = cardStatementType;
        return result6 + (type != null ? type.hashCode() : 0);
    }

    @Override // java.lang.Object
    public String toString() {
        return "DeferlPurchasesRegistrationRequest(cardHashId=" + cardHashId + ", amount=" + amount + ", amountCents=" + amountCents + ", origin=" + origin + ", interestTotal=" + interestTotal + ", monthNum=" + monthNum + ", cardStatementType=" + cardStatementType + ")";
    }
}
