/*
 * Bundles a transfer error kind, a failure reason and a SupportPhone that may be null into an
 * immutable, Serializable value. The constructor sets all three without null checks. Only
 * supportPhone has a getter; the other two are read through their public fields. Equality and
 * hashing combine the three fields in one order and delegate to each field's own equals and
 * hashCode.
 */
package app.transfer3;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final  class TransferInmediateError implements Serializable {
    public final ImmediateTransferFailure reasonType;
    public final SupportPhone supportPhone;
    public final TransferError type;

    public TransferInmediateError(TransferError type, ImmediateTransferFailure reasonType, SupportPhone supportPhone) {
        this.type = type;
        this.reasonType = reasonType;
        this.supportPhone = supportPhone;
    }
    public final SupportPhone getSupportPhone() {
        return this.supportPhone;
    }
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TransferInmediateError) {
                TransferInmediateError transferInmediateError = (TransferInmediateError) other;
                if (Intrinsics.areEqual(this.type, transferInmediateError.type) && Intrinsics.areEqual(this.reasonType, transferInmediateError.reasonType) && Intrinsics.areEqual(this.supportPhone, transferInmediateError.supportPhone)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        TransferError transferError = this.type;
        int i = 0;
        // Computes ((h(type)*31)+h(reasonType))*31+h(supportPhone), with null as 0; e.g. if only
        // supportPhone is set and it hashes to 1, the result is 1.
        int hashCode = (transferError != null ? transferError.hashCode() : 0) * 31;
        ImmediateTransferFailure immediateTransferFailure = this.reasonType;
        int hashCode2 = (hashCode + (immediateTransferFailure != null ? immediateTransferFailure.hashCode() : 0)) * 31;
        SupportPhone supportPhone2 = this.supportPhone;
        if (supportPhone2 != null) {
            i = supportPhone2.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public String toString() {
        // Nests the SupportPhone's own toString under the label supportPhoneVO.
        return "TransferInmediateErrorVO(type=" + this.type + ", reasonType=" + this.reasonType + ", supportPhoneVO=" + this.supportPhone + ")";
    }
}
