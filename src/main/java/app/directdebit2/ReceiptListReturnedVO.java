/*
 * Non-serializable holder of a DirectDebit, a list of Receipt and a Locale, each required to be
 * non-null at construction. The list is stored by reference, so equality and hashing follow the
 * list's current contents. debit has no getter and is read through the public field.
 */
package app.directdebit2;

import app.directdebit3.DirectDebit;
import app.directdebit3.Receipt;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Locale;

public final class ReceiptListReturnedVO {
    public final DirectDebit debit;
    public final List<Receipt> receipts;
    public final Locale locale;

    public ReceiptListReturnedVO(DirectDebit directDebit, List<Receipt> list, Locale locale) {
        // The names given to checkNotNullParameter are debit and receipts, so an error names those
        // rather than the Java parameters directDebit and list.
        Intrinsics.checkNotNullParameter(directDebit, "debit");
        Intrinsics.checkNotNullParameter(list, "receipts");
        Intrinsics.checkNotNullParameter(locale, "locale");
        this.debit = directDebit;
        this.receipts = list;
        this.locale = locale;
    }

    public final Locale getLocale() {
        return this.locale;
    }

    public final List<Receipt> getReceipts() {
        return this.receipts;
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof ReceiptListReturnedVO) {
                ReceiptListReturnedVO other = (ReceiptListReturnedVO)object;
                // receipts uses List.equals, element by element in order, so the same receipts in
                // another order are unequal.
                if (Intrinsics.areEqual(this.debit, other.debit) && Intrinsics.areEqual(this.receipts, other.receipts) && Intrinsics.areEqual(this.locale, other.locale)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        DirectDebit directDebit = this.debit;
        int result = (directDebit != null ? directDebit.hashCode() : 0) * 31;
        List<Receipt> list = this.receipts;
        result = (result + (list != null ? list.hashCode() : 0)) * 31;
        Locale locale = this.locale;
        return result + (locale != null ? locale.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ReceiptListReturnedVO(debit=" + this.debit + ", receipts=" + this.receipts + ", locale=" + this.locale + ")";
    }
}
