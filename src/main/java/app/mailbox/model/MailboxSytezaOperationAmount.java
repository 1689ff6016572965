/*
 * Immutable money amount carried entirely as text: an amount, a cents amount, a currency and a
 * currency code, all required non-null. Nothing here parses or checks the format of these strings.
 * Equality and hash come from all four fields in declaration order.
 */
package app.mailbox.model;

import kotlin.jvm.internal.Intrinsics;

public final class MailboxSytezaOperationAmount {
    public final String amount;
    public final String centsAmount;
    public final String currency;
    public final String currencyCode;

    /**
     * Checks run in parameter order; the first null one throws an exception naming that parameter,
     * and no instance is created.
     */
    public MailboxSytezaOperationAmount(String amount, String centsAmount, String currency, String currencyCode) {
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(centsAmount, "centsAmount");
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(currencyCode, "currencyCode");
        // Values are kept exactly as given, with no trimming or numeric conversion, so "5" and
        // "5.00" count as different amounts.
        this.amount = amount;
        this.centsAmount = centsAmount;
        this.currency = currency;
        this.currencyCode = currencyCode;
    }

    /**
     * Only centsAmount and currency have getters; amount and currencyCode are read through the
     * public fields.
     */
    public final String getCentsAmount() {
        return this.centsAmount;
    }

    public final String getCurrency() {
        return this.currency;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof MailboxSytezaOperationAmount) {
            MailboxSytezaOperationAmount it = (MailboxSytezaOperationAmount) other;
            // All four strings must match for equality; a mismatch in any one, including only the
            // currency code, makes two amounts unequal.
            return Intrinsics.areEqual(this.amount, it.amount) && Intrinsics.areEqual(this.centsAmount, it.centsAmount) && Intrinsics.areEqual(this.currency, it.currency) && Intrinsics.areEqual(this.currencyCode, it.currencyCode);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field hash is added and multiplied by 31 in declaration order, so swapping the
        // amount and centsAmount values generally yields a different hash.
        String str = this.amount;
        int result = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.centsAmount;
        int result2 = (result + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.currency;
        int result3 = (result2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.currencyCode;
        return result3 + (str4 != null ? str4.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "MailboxSytezaOperationAmount(amount=" + this.amount + ", centsAmount=" + this.centsAmount + ", currency=" + this.currency + ", currencyCode=" + this.currencyCode + ")";
    }
}
