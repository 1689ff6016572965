/*
 * Holds one DetailModality, which is required, together with an optional formatted tag, an
 * optional boxed amount and an optional current PayModality. Only detailModality is null-checked.
 * equals compares all four fields null-safely, and hashCode folds them in the same order.
 */
package app.card.vo;

import payment.model.DetailModality;
import payment.model.PayModality;
import kotlin.jvm.internal.Intrinsics;

public final class ModalityDetail {
    /**
     * A boxed Integer lets null stand apart from 0. No getter is declared for it, so callers read
     * the public field.
     */
    public final Integer amountDetail;
    public final DetailModality detailModality;
    public final PayModality currentPaymentModality;
    public final String tagFormatted;

    public ModalityDetail(DetailModality detailModality, String tagFormatted, Integer amountDetail, PayModality currentPaymentModality) {
        // Only detailModality is rejected when null. tagFormatted, amountDetail and
        // currentPaymentModality may each be null.
        Intrinsics.checkNotNullParameter(detailModality, "detailModality");
        this.detailModality = detailModality;
        this.tagFormatted = tagFormatted;
        this.amountDetail = amountDetail;
        this.currentPaymentModality = currentPaymentModality;
    }

    public final PayModality getCurrentPaymentModality() {
        return this.currentPaymentModality;
    }

    public final DetailModality getDetailModality() {
        return this.detailModality;
    }

    public final String getTagFormatted() {
        return this.tagFormatted;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ModalityDetail) {
                ModalityDetail other = (ModalityDetail) o;
                // areEqual calls equals, so two amountDetail values compare by numeric value and
                // not by reference, which == on boxed Integers would not guarantee.
                if (Intrinsics.areEqual(this.detailModality, other.detailModality) && Intrinsics.areEqual(this.tagFormatted, other.tagFormatted) && Intrinsics.areEqual(this.amountDetail, other.amountDetail) && Intrinsics.areEqual(this.currentPaymentModality, other.currentPaymentModality)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        DetailModality detailModality = this.detailModality;
        int hashWithDetailModality = (detailModality != null ? detailModality.hashCode() : 0) * 31;
        String tagFormatted = this.tagFormatted;
        int hashWithTagFormatted = (hashWithDetailModality + (tagFormatted != null ? tagFormatted.hashCode() : 0)) * 31;
        Integer amountDetail = this.amountDetail;
        // A null amountDetail and an amount of 0 both add 0 here, so they hash alike, but equals
        // still tells them apart.
        int hashWithAmountDetail = (hashWithTagFormatted + (amountDetail != null ? amountDetail.hashCode() : 0)) * 31;
        PayModality payModality = this.currentPaymentModality;
        return hashWithAmountDetail + (payModality != null ? payModality.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The printed label is ModalityDetailVO.
        return "ModalityDetailVO(detailModality=" + this.detailModality + ", tagFormatted=" + this.tagFormatted + ", amountDetail=" + this.amountDetail + ", currentPaymentModality=" + this.currentPaymentModality + ")";
    }
}
