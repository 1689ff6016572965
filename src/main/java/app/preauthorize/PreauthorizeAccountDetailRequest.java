/*
 * Immutable request value for a preauthorization account detail: an id, three Amount values and
 * three plain strings. All six constructor arguments go through Intrinsics.checkNotNullParameter,
 * which throws on the first null in parameter order, starting with idPreauthorize, before any
 * field is assigned. equals, hashCode and toString cover the same six fields, so two requests
 * built from matching values compare equal and print alike.
 */
package app.preauthorize;

import app.offer.Amount;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class PreauthorizeAccountDetailRequest implements Serializable {
    public final String idPreauthorize;
    public final String interestType;
    /**
     * Held as a String, unlike the Amount limits, so equality on it is textual: "10" and "10.0"
     * compare unequal.
     */
    public final String limitCalculated;
    public final Amount limitConsumed;
    public final Amount limitMax;
    public final Amount shareMax;

    /**
     * The parameter order differs from the order of the field declarations. Three parameters are
     * Amount and three are String, so swapping two of the same type compiles silently. The order
     * is idPreauthorize, limitMax, shareMax, limitCalculated, interestType, limitConsumed.
     */
    public PreauthorizeAccountDetailRequest(String idPreauthorize, Amount limitMax, Amount shareMax, String limitCalculated, String interestType, Amount limitConsumed) {
        Intrinsics.checkNotNullParameter(idPreauthorize, "idPreauthorize");
        Intrinsics.checkNotNullParameter(limitMax, "limitMax");
        Intrinsics.checkNotNullParameter(shareMax, "shareMax");
        Intrinsics.checkNotNullParameter(limitCalculated, "limitCalculated");
        Intrinsics.checkNotNullParameter(interestType, "interestType");
        Intrinsics.checkNotNullParameter(limitConsumed, "limitConsumed");
        this.idPreauthorize = idPreauthorize;
        this.limitMax = limitMax;
        this.shareMax = shareMax;
        this.limitCalculated = limitCalculated;
        this.interestType = interestType;
        this.limitConsumed = limitConsumed;
    }

    public final String getIdPreauthorize() {
        return this.idPreauthorize;
    }

    public final String getInterestType() {
        return this.interestType;
    }

    public final String getLimitCalculated() {
        return this.limitCalculated;
    }

    public final Amount getLimitConsumed() {
        return this.limitConsumed;
    }

    public final Amount getLimitMax() {
        return this.limitMax;
    }

    public final Amount getShareMax() {
        return this.shareMax;
    }

    @Override
    public boolean equals(Object other) {
        // The same reference returns true at once. Otherwise other must be an instance of this
        // final class, so null or any other type yields false.
        if (this != other) {
            if (other instanceof PreauthorizeAccountDetailRequest) {
                PreauthorizeAccountDetailRequest preauthorizeAccountDetailRequest = (PreauthorizeAccountDetailRequest) other;
                // Equality needs all six Intrinsics.areEqual checks to pass. A new field must be added here, in
                // hashCode and in toString together.
                if (Intrinsics.areEqual(this.idPreauthorize, preauthorizeAccountDetailRequest.idPreauthorize) && Intrinsics.areEqual(this.limitMax, preauthorizeAccountDetailRequest.limitMax) && Intrinsics.areEqual(this.shareMax, preauthorizeAccountDetailRequest.shareMax) && Intrinsics.areEqual(this.limitCalculated, preauthorizeAccountDetailRequest.limitCalculated) && Intrinsics.areEqual(this.interestType, preauthorizeAccountDetailRequest.interestType) && Intrinsics.areEqual(this.limitConsumed, preauthorizeAccountDetailRequest.limitConsumed)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String idPreauthorize = this.idPreauthorize;
        int result = 0;
        // The hash follows constructor order: each step multiplies the running total by 31 and
        // then adds the next field's hash, with null as 0, and int overflow just wraps. With
        // idPreauthorize "a" the first step gives 97 * 31 = 3007.
        int result2 = (idPreauthorize != null ? idPreauthorize.hashCode() : 0) * 31;
        Amount limitMax = this.limitMax;
        int result3 = (result2 + (limitMax != null ? limitMax.hashCode() : 0)) * 31;
        Amount shareMax = this.shareMax;
        int result4 = (result3 + (shareMax != null ? shareMax.hashCode() : 0)) * 31;
        String limitCalculated = this.limitCalculated;
        int result5 = (result4 + (limitCalculated != null ? limitCalculated.hashCode() : 0)) * 31;
        String interestType = this.interestType;
        int result6 = (result5 + (interestType != null ? interestType.hashCode() : 0)) * 31;
        Amount limitConsumed = this.limitConsumed;
        if (limitConsumed != null) {
            result = limitConsumed.hashCode();
        }
        return result6 + result;
    }

    @Override
    public String toString() {
        // Prints the fields in constructor order and relies on each Amount's own toString for its
        // part of the text.
        StringBuilder append = new StringBuilder().append("PreauthorizeAccountDetailRequest(idPreauthorize=").append(this.idPreauthorize).append(", limitMax=").append(this.limitMax).append(", shareMax=").append(this.shareMax).append(", limitCalculated=").append(this.limitCalculated).append(", interestType=").append(this.interestType).append(", limitConsumed=").append(this.limitConsumed).append(")");
        return append.toString();
    }
}
