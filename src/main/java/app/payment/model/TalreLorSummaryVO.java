/*
 * Groups a receipt list item, a source, a direct-debit AmountRange and a locale. The constructor
 * requires all four to be non-null. equals, hashCode and toString cover the four fields in
 * declaration order.
 */
package app.payment.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public final class TalreLorSummaryVO {
    public final ListItem receipt;
    public final TalreLorSource source;
    public final AmountRange directDebit;
    public final Locale locale;

    public TalreLorSummaryVO(ListItem receipt, TalreLorSource source, AmountRange directDebit, Locale locale) {
        Intrinsics.checkNotNullParameter(receipt, "receipt");
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(directDebit, "directDebit");
        Intrinsics.checkNotNullParameter(locale, "locale");
        this.receipt = receipt;
        this.source = source;
        this.directDebit = directDebit;
        this.locale = locale;
    }

    public final AmountRange getDirectDebit() {
        return directDebit;
    }

    public final Locale getLocale() {
        return locale;
    }

    public final ListItem getReceipt() {
        return receipt;
    }

    public final TalreLorSource getSource() {
        return source;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TalreLorSummaryVO) {
                TalreLorSummaryVO talreLorSummaryVO = (TalreLorSummaryVO) other;
                // Compares all four fields with null-safe areEqual. Since every field is final and
                // non-null, equality rests on each field's own equals.
                if (Intrinsics.areEqual(receipt, talreLorSummaryVO.receipt) && Intrinsics.areEqual(source, talreLorSummaryVO.source) && Intrinsics.areEqual(directDebit, talreLorSummaryVO.directDebit) && Intrinsics.areEqual(locale, talreLorSummaryVO.locale)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        ListItem listItem = this.receipt;
        // Folds the four hashes with the 31 multiplier in declaration order. The null branches add
        // 0, but the constructor never lets a null through.
        int hashCode = (listItem != null ? listItem.hashCode() : 0) * 31;
        TalreLorSource talreLorSource = this.source;
        int hashCode2 = (hashCode + (talreLorSource != null ? talreLorSource.hashCode() : 0)) * 31;
        AmountRange directDebit = this.directDebit;
        int hashCode3 = (hashCode2 + (directDebit != null ? directDebit.hashCode() : 0)) * 31;
        Locale locale = this.locale;
        return hashCode3 + (locale != null ? locale.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "TalreLorSummaryVO(receipt=" + this.receipt + ", source=" + this.source + ", directDebit=" + this.directDebit + ", locale=" + this.locale + ")";
    }
}
