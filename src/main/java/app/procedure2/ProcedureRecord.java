/*
 * Immutable holder for one procedure record, with seven fields set once by the constructor.
 * Equality, hashing and the text form are all computed from those seven fields in declaration
 * order. Five fields have getters, while notifyHasId and reference can be read only through the
 * public fields.
 */
package app.procedure2;

import kotlin.jvm.internal.Intrinsics;
import app.offer.Amount;

public final class ProcedureRecord {
    public final String notifyHasId;
    public final String typeExp;
    public final String literalExp;
    public final String nuc;
    public final String state;
    public final Amount amount;
    public final String reference;

    /**
     * amount is the only argument not passed to Intrinsics.checkNotNullParameter, so it may be null. equals, hashCode and
     * toString all accept a null amount.
     */
    public ProcedureRecord(String notifyHasId, String typeExp, String literalExp, String nuc, String state, Amount amount, String reference) {
        Intrinsics.checkNotNullParameter(notifyHasId, "notifyHasId");
        Intrinsics.checkNotNullParameter(typeExp, "typeExp");
        Intrinsics.checkNotNullParameter(literalExp, "literalExp");
        Intrinsics.checkNotNullParameter(nuc, "nuc");
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(reference, "reference");
        this.notifyHasId = notifyHasId;
        this.typeExp = typeExp;
        this.literalExp = literalExp;
        this.nuc = nuc;
        this.state = state;
        this.amount = amount;
        this.reference = reference;
    }

    public final Amount getAmount() {
        return this.amount;
    }

    public final String getLiteralExpression() {
        return this.literalExp;
    }

    public final String getNuc() {
        return this.nuc;
    }

    public final String getState() {
        return this.state;
    }

    public final String getTypeExpression() {
        return this.typeExp;
    }

    @Override
    public boolean equals(Object obj) {
        // The same instance returns true at once. Otherwise the argument must be a ProcedureRecord
        // whose seven fields all match through Intrinsics.areEqual, which treats two nulls as
        // equal and otherwise calls equals on the value, so the amount comparison depends on
        // Amount's own equals.
        if (this != obj) {
            if (obj instanceof ProcedureRecord) {
                ProcedureRecord procedureRecord = (ProcedureRecord) obj;
                if (Intrinsics.areEqual(this.notifyHasId, procedureRecord.notifyHasId) && Intrinsics.areEqual(this.typeExp, procedureRecord.typeExp) && Intrinsics.areEqual(this.literalExp, procedureRecord.literalExp) && Intrinsics.areEqual(this.nuc, procedureRecord.nuc) && Intrinsics.areEqual(this.state, procedureRecord.state) && Intrinsics.areEqual(this.amount, procedureRecord.amount) && Intrinsics.areEqual(this.reference, procedureRecord.reference)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the seven field hashes in declaration order with multiplier 31, using 0 for a null
        // field. The result is h1*31^6 + h2*31^5 + ... + h7, with silent int overflow. For
        // example, if only reference is non-null and hashes to 1, the result is 1. Records that
        // are equal therefore get equal hashes.
        String str = this.notifyHasId;
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.typeExp;
        hashCode = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.literalExp;
        hashCode = (hashCode + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.nuc;
        hashCode = (hashCode + (str4 != null ? str4.hashCode() : 0)) * 31;
        String str5 = this.state;
        hashCode = (hashCode + (str5 != null ? str5.hashCode() : 0)) * 31;
        Amount amount = this.amount;
        int hashCode2 = (hashCode + (amount != null ? amount.hashCode() : 0)) * 31;
        String str6 = this.reference;
        if (str6 != null) {
            i = str6.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public String toString() {
        // The output is labelled "Record(" rather than with the class name, and a null amount
        // prints as "null" through string concatenation.
        return "Record(notifyHasId=" + this.notifyHasId + ", typeExp=" + this.typeExp + ", literalExp=" + this.literalExp + ", nuc=" + this.nuc + ", state=" + this.state + ", amount=" + this.amount + ", reference=" + this.reference + ")";
    }
}
