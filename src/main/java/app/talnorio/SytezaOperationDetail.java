/*
 * Ties one Syteza operation to its beneficiary and its payer, and the constructor requires all
 * three. The value methods combine the three parts in declaration order.
 */
package app.talnorio;

import kotlin.jvm.internal.Intrinsics;

public final class SytezaOperationDetail {
    public final SytezaParticipant beneficiary;
    public final SytezaOperation operation;
    public final SytezaParticipant payer;

    public final SytezaParticipant getBeneficiary() {
        return this.beneficiary;
    }

    public final SytezaOperation getOperation() {
        return this.operation;
    }

    public final SytezaParticipant getPayer() {
        return this.payer;
    }

    /**
     * The argument order is operation, beneficiary, payer, which differs from the field order.
     * Swapping beneficiary and payer still compiles, because both are SytezaParticipant.
     */
    public SytezaOperationDetail(SytezaOperation operation, SytezaParticipant beneficiary, SytezaParticipant payer) {
        Intrinsics.checkNotNullParameter(operation, "operation");
        Intrinsics.checkNotNullParameter(beneficiary, "beneficiary");
        Intrinsics.checkNotNullParameter(payer, "payer");
        this.operation = operation;
        this.beneficiary = beneficiary;
        this.payer = payer;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SytezaOperationDetail) {
                SytezaOperationDetail sytezaOperationDetail = (SytezaOperationDetail) obj;
                // areEqual falls back to Object.equals for these parts, so two details are equal
                // only when they hold the very same operation, beneficiary and payer objects.
                if (Intrinsics.areEqual(this.operation, sytezaOperationDetail.operation) && Intrinsics.areEqual(this.beneficiary, sytezaOperationDetail.beneficiary) && Intrinsics.areEqual(this.payer, sytezaOperationDetail.payer)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // SytezaOperation and SytezaParticipant do not override hashCode, so this value follows
        // their identity. Two details built from separately created but identical parts usually
        // hash differently.
        SytezaOperation sytezaOperation = this.operation;
        int i = 0;
        // All three fields are checked non-null at construction, so the 0 branches here are not
        // reached.
        int hashCode = (sytezaOperation != null ? sytezaOperation.hashCode() : 0) * 31;
        SytezaParticipant sytezaParticipant = this.beneficiary;
        int hashCode2 = (hashCode + (sytezaParticipant != null ? sytezaParticipant.hashCode() : 0)) * 31;
        SytezaParticipant payerParticipant = this.payer;
        if (payerParticipant != null) {
            i = payerParticipant.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public String toString() {
        // The parts print as Object's default class name and hash, not as their field values.
        return "SytezaOperationDetail(operation=" + this.operation + ", beneficiary=" + this.beneficiary + ", payer=" + this.payer + ")";
    }
}
