/*
 * Immutable value describing a Syteza payment: origin and destination accounts, centsAmount,
 * currency, currency code and concept. The two accounts and both currency strings must be
 * non-null, while the amount and concept may be null. Equality, hashing and toString cover all six
 * fields in declaration order.
 */
package app.talnorio;

import kotlin.jvm.internal.Intrinsics;

import account.Account;

public final class SuccessSytezaPaidVo {
    public final Account originAccount;
    public final Account destinationAccount;
    /**
     * The amount is boxed and nullable and is compared with equals, so two different Long objects
     * that both hold 1500 still count as equal.
     */
    public final Long centsAmount;
    public final String currency;
    public final String currencyCode;
    public final String concept;

    public final Long getCentsAmount() {
        return this.centsAmount;
    }

    public final String getConcept() {
        return this.concept;
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final String getCurrencyCode() {
        return this.currencyCode;
    }

    public final Account getDestinationAccount() {
        return this.destinationAccount;
    }

    public final Account getOriginAccount() {
        return this.originAccount;
    }

    public SuccessSytezaPaidVo(Account originAccount, Account destinationAccount, Long centsAmount, String currency, String currencyCode, String concept) {
        Intrinsics.checkNotNullParameter(originAccount, "originAccount");
        Intrinsics.checkNotNullParameter(destinationAccount, "destinationAccount");
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(currencyCode, "currencyCode");
        this.originAccount = originAccount;
        this.destinationAccount = destinationAccount;
        this.centsAmount = centsAmount;
        this.currency = currency;
        this.currencyCode = currencyCode;
        this.concept = concept;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SuccessSytezaPaidVo) {
                SuccessSytezaPaidVo successSytezaPaidVo = (SuccessSytezaPaidVo) obj;
                // The account comparison relies on Account.equals. If Account keeps identity
                // equality, two payments are equal only when they share the same account objects.
                if (Intrinsics.areEqual(this.originAccount, successSytezaPaidVo.originAccount) && Intrinsics.areEqual(this.destinationAccount, successSytezaPaidVo.destinationAccount) && Intrinsics.areEqual(this.centsAmount, successSytezaPaidVo.centsAmount) && Intrinsics.areEqual(this.currency, successSytezaPaidVo.currency) && Intrinsics.areEqual(this.currencyCode, successSytezaPaidVo.currencyCode) && Intrinsics.areEqual(this.concept, successSytezaPaidVo.concept)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Account account = this.originAccount;
        int i = 0;
        // The constructor rejects null accounts and null currency strings, so only centsAmount and
        // concept can take the 0 branch. A Long hashes as (int)(value ^ (value >>> 32)), so an
        // amount of 1500 contributes 1500.
        int hashCode = (account != null ? account.hashCode() : 0) * 31;
        Account destination = this.destinationAccount;
        int hashCode2 = (hashCode + (destination != null ? destination.hashCode() : 0)) * 31;
        Long amount = this.centsAmount;
        int hashCode3 = (hashCode2 + (amount != null ? amount.hashCode() : 0)) * 31;
        String currencyValue = this.currency;
        int hashCode4 = (hashCode3 + (currencyValue != null ? currencyValue.hashCode() : 0)) * 31;
        String currencyCodeValue = this.currencyCode;
        int hashCode5 = (hashCode4 + (currencyCodeValue != null ? currencyCodeValue.hashCode() : 0)) * 31;
        String conceptValue = this.concept;
        if (conceptValue != null) {
            i = conceptValue.hashCode();
        }
        return hashCode5 + i;
    }

    @Override
    public String toString() {
        // Accounts print through Account.toString, so what this text shows about them depends on
        // that class.
        return "SuccessSytezaPaidVo(originAccount=" + this.originAccount + ", destinationAccount=" + this.destinationAccount + ", centsAmount=" + this.centsAmount + ", currency=" + this.currency + ", currencyCode=" + this.currencyCode + ", concept=" + this.concept + ")";
    }
}
