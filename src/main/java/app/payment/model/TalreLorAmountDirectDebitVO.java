/*
 * Carries a title resource id, an optional subtitle resource id, an AmountRange, an optional
 * amount and a direct-debit flag. Only the AmountRange is null-checked. equals, hashCode and
 * toString each cover all five fields.
 */
package app.payment.model;

import kotlin.jvm.internal.Intrinsics;

public final class TalreLorAmountDirectDebitVO {
    public final int resIdTitle;
    /**
     * Boxed and unchecked, so null is accepted; equals treats two nulls as equal.
     */
    public final Integer resIdSubtitle;
    public final AmountRange directDebitVO;
    /**
     * Null is accepted here too, and hashCode maps it to 0.
     */
    public final Long amountCents;
    public final boolean directDebit;

    public TalreLorAmountDirectDebitVO(int resIdTitle, Integer resIdSubtitle, AmountRange directDebitVO, Long amountCents, boolean directDebit) {
        Intrinsics.checkNotNullParameter(directDebitVO, "directDebitVO");
        this.resIdTitle = resIdTitle;
        this.resIdSubtitle = resIdSubtitle;
        this.directDebitVO = directDebitVO;
        this.amountCents = amountCents;
        this.directDebit = directDebit;
    }

    public final Long getAmountCents() {
        return this.amountCents;
    }

    public final boolean isDirectDebit() {
        return this.directDebit;
    }

    public final AmountRange getDirectDebitVO() {
        return this.directDebitVO;
    }

    public final Integer getResIdSubtitle() {
        return this.resIdSubtitle;
    }

    public final int getResIdTitle() {
        return this.resIdTitle;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TalreLorAmountDirectDebitVO) {
                TalreLorAmountDirectDebitVO talreLorAmountDirectDebitVO = (TalreLorAmountDirectDebitVO) other;
                // Primitive fields are compared with ==, and boxed or object fields with
                // Intrinsics.areEqual.
                if (this.resIdTitle == talreLorAmountDirectDebitVO.resIdTitle && Intrinsics.areEqual(this.resIdSubtitle, talreLorAmountDirectDebitVO.resIdSubtitle) && Intrinsics.areEqual(this.directDebitVO, talreLorAmountDirectDebitVO.directDebitVO) && Intrinsics.areEqual(this.amountCents, talreLorAmountDirectDebitVO.amountCents) && this.directDebit == talreLorAmountDirectDebitVO.directDebit) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Integer num = this.resIdSubtitle;
        // The running value starts from resIdTitle*31 plus the subtitle hash, then is multiplied
        // by 31 before each further field is added. For example, with resIdTitle 1, no subtitle, a
        // range hashing to 5, no amount and directDebit true: ((0 + 31)*31 + 5)*31 + 0 = 29946,
        // then 29946*31 + 1 = 928327.
        int hashCode = (((((num != null ? num.hashCode() : 0) + (this.resIdTitle * 31)) * 31) + (this.directDebitVO != null ? directDebitVO.hashCode() : 0)) * 31) + (this.amountCents != null ? amountCents.hashCode() : 0);
        return (hashCode * 31) + (this.directDebit ? 1 : 0);
    }

    @Override
    public String toString() {
        // Prints the raw int resource ids, not the text they resolve to.
        int resIdTitle = this.resIdTitle;
        Integer num = this.resIdSubtitle;
        AmountRange directDebitVO = this.directDebitVO;
        Long amountCents = this.amountCents;
        return "TalreLorAmountDirectDebitVO(resIdTitle=" + resIdTitle + ", resIdSubtitle=" + num + ", directDebitVO=" + directDebitVO + ", amountCents=" + amountCents + ", directDebit=" + this.directDebit + ")";
    }
}
