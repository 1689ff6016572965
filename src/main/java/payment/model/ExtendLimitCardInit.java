/*
 * Serializable value object holding a limit extension offer's data: a more-info URL, two offer
 * flags, current and maximum limits, an increment text and optional insurance data. The
 * constructor rejects null limits and a null increment through Kotlin's checkNotNullParameter,
 * while the URL and insurance data may be null. equals, hashCode and toString all work field by
 * field over the same seven fields. Serializing succeeds only if the Amount and OfferInsurance
 * values it holds are themselves serializable.
 */
package payment.model;

import kotlin.jvm.internal.Intrinsics;

import app.offer.Amount;
import app.offer.OfferInsurance;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ExtendLimitCardInit implements Serializable {
    public final String urlMoreInfoTDC;
    public final boolean offerInsurance;
    public final boolean offerExtend;

    @NotNull
    public final Amount currentLimit;

    @NotNull
    public final Amount maxLimit;

    @NotNull
    public final String increment;
    /**
     * Unlike every other field, this one is not final. Reassigning it after an instance sits in a
     * hash-based collection changes both its hashCode and its equality with other instances.
     */
    public @Nullable OfferInsurance insuranceData;

    public ExtendLimitCardInit(String urlMoreInfoTDC, boolean offerInsurance, boolean offerExtend, @NotNull Amount currentLimit,
                               @NotNull Amount maxLimit, @NotNull String increment,
                               @Nullable OfferInsurance insuranceData) {
        // Only these three parameters are checked; urlMoreInfoTDC and insuranceData accept null.
        Intrinsics.checkNotNullParameter(currentLimit, "currentLimit");
        Intrinsics.checkNotNullParameter(maxLimit, "maxLimit");
        Intrinsics.checkNotNullParameter(increment, "increment");
        this.urlMoreInfoTDC = urlMoreInfoTDC;
        this.offerInsurance = offerInsurance;
        this.offerExtend = offerExtend;
        this.currentLimit = currentLimit;
        this.maxLimit = maxLimit;
        this.increment = increment;
        this.insuranceData = insuranceData;
    }

    @NotNull
    public final Amount getCurrentLimit() {
        return this.currentLimit;
    }

    @NotNull
    public final String getIncrement() {
        return this.increment;
    }

    public final OfferInsurance getInsuranceData() {
        return this.insuranceData;
    }

    @NotNull
    public final Amount getMaxLimit() {
        return this.maxLimit;
    }

    public final boolean isOfferExtend() {
        return this.offerExtend;
    }

    public final boolean isOfferInsurance() {
        return this.offerInsurance;
    }

    public final String getUrlMoreInfoTDC() {
        return this.urlMoreInfoTDC;
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference returns true at once. Otherwise the other object must be an
        // ExtendLimitCardInit whose seven fields all match, and Intrinsics.areEqual counts two
        // nulls as equal.
        if (this != obj) {
            if (obj instanceof ExtendLimitCardInit) {
                ExtendLimitCardInit extendLimitCardInit = (ExtendLimitCardInit) obj;
                if (Intrinsics.areEqual(this.urlMoreInfoTDC, extendLimitCardInit.urlMoreInfoTDC) && this.offerInsurance == extendLimitCardInit.offerInsurance && this.offerExtend == extendLimitCardInit.offerExtend && Intrinsics.areEqual(this.currentLimit, extendLimitCardInit.currentLimit) && Intrinsics.areEqual(this.maxLimit, extendLimitCardInit.maxLimit) && Intrinsics.areEqual(this.increment, extendLimitCardInit.increment) && Intrinsics.areEqual(this.insuranceData, extendLimitCardInit.insuranceData)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String url = this.urlMoreInfoTDC;
        // Folds the fields in declaration order: each step adds a field's hash, with booleans as 1
        // or 0 and nulls as 0, then multiplies by 31 using wrapping int arithmetic. For example, a
        // null URL, offerInsurance true and offerExtend false give 0, then (0+1)*31 = 31, then
        // (31+0)*31 = 961 before the limits are added.
        int hashCode = (url != null ? url.hashCode() : 0) * 31;
        int insuranceBit = this.offerInsurance ? 1 : 0;
        int withInsurance = (hashCode + insuranceBit) * 31;
        int extendBit = this.offerExtend ? 1 : 0;
        int withExtend = (withInsurance + extendBit) * 31;
        Amount current = this.currentLimit;
        int withCurrent = (withExtend + (current != null ? current.hashCode() : 0)) * 31;
        Amount max = this.maxLimit;
        int withMax = (withCurrent + (max != null ? max.hashCode() : 0)) * 31;
        String incrementText = this.increment;
        int withIncrement = (withMax + (incrementText != null ? incrementText.hashCode() : 0)) * 31;
        OfferInsurance insurance = this.insuranceData;
        return withIncrement + (insurance != null ? insurance.hashCode() : 0);
    }

    @Override
    @NotNull
    public String toString() {
        // Prints every field in declaration order, showing null values as the text null.
        return "ExtendLimitCardInit(urlMoreInfoTDC=" + this.urlMoreInfoTDC + ", offerInsurance=" + this.offerInsurance + ", offerExtend=" + this.offerExtend + ", currentLimit=" + this.currentLimit + ", maxLimit=" + this.maxLimit + ", increment=" + this.increment + ", insuranceData=" + this.insuranceData + ")";
    }
}
