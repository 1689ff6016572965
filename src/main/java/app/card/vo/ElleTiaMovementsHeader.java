/*
 * Serializable header data made of an Option fee label, a fee amount paired with a Locale, an
 * initial amount string, an int fee period and a PanelState view type. feeAmount is the only
 * reference that is not null-checked, so it may be null while the other references are always set.
 * Writing an instance throws NotSerializableException if any non-null field holds an object that
 * is not serializable.
 */
package app.card.vo;

import kotlin.jvm.internal.Intrinsics;
import java.io.Serializable;
import java.util.Locale;

import kotlin.Pair;

public final class ElleTiaMovementsHeader implements Serializable {
    /**
     * kotlin.Pair equality compares both parts, so the same amount text under two different
     * Locales makes the headers unequal.
     */
    public final Pair<Locale, String> feeAmount;
    public final Option feeLabel;
    /**
     * The fee period is a plain int with no range check. equals compares it with ==, and
     * Integer.hashCode returns the value itself.
     */
    public final int feePeriod;
    public final String initialAmount;
    public final PanelState viewType;

    public ElleTiaMovementsHeader(Option feeLabel, Pair<Locale, String> feeAmount, String initialAmount, int feePeriod, PanelState viewType) {
        // feeAmount is left out of these checks and is stored even when null.
        Intrinsics.checkNotNullParameter(feeLabel, "feeLabel");
        Intrinsics.checkNotNullParameter(initialAmount, "initialAmount");
        Intrinsics.checkNotNullParameter(viewType, "viewType");
        this.feeLabel = feeLabel;
        this.feeAmount = feeAmount;
        this.initialAmount = initialAmount;
        this.feePeriod = feePeriod;
        this.viewType = viewType;
    }

    public final Pair<Locale, String> getFeeAmount() {
        return this.feeAmount;
    }

    public final Option getFeeLabel() {
        return this.feeLabel;
    }

    public final int getFeePeriod() {
        return this.feePeriod;
    }

    public final String getInitialAmount() {
        return this.initialAmount;
    }

    public final PanelState getViewType() {
        return this.viewType;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ElleTiaMovementsHeader) {
                ElleTiaMovementsHeader other = (ElleTiaMovementsHeader) o;
                if (Intrinsics.areEqual(this.feeLabel, other.feeLabel) && Intrinsics.areEqual(this.feeAmount, other.feeAmount) && Intrinsics.areEqual(this.initialAmount, other.initialAmount) && this.feePeriod == other.feePeriod && Intrinsics.areEqual(this.viewType, other.viewType)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Option feeLabel = this.feeLabel;
        int hashWithFeeLabel = (feeLabel != null ? feeLabel.hashCode() : 0) * 31;
        Pair<Locale, String> feeAmount = this.feeAmount;
        int hashWithFeeAmount = (hashWithFeeLabel + (feeAmount != null ? feeAmount.hashCode() : 0)) * 31;
        String initialAmount = this.initialAmount;
        // The feePeriod value is folded in after initialAmount and before viewType, the same order
        // used in equals.
        int hashWithFeePeriod = (((hashWithFeeAmount + (initialAmount != null ? initialAmount.hashCode() : 0)) * 31) + Integer.hashCode(this.feePeriod)) * 31;
        PanelState panelState = this.viewType;
        return hashWithFeePeriod + (panelState != null ? panelState.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The printed label is ElleTiaMovementsHeaderVO.
        return "ElleTiaMovementsHeaderVO(feeLabel=" + this.feeLabel + ", feeAmount=" + this.feeAmount + ", initialAmount=" + this.initialAmount + ", feePeriod=" + this.feePeriod + ", viewType=" + this.viewType + ")";
    }
}
