/*
 * Serializable value pairing a required plan string with an optional sequence id. equality,
 * hashing and text form use both fields.
 */
package app.investment;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class MovementPlanRequest implements Serializable {
    public final String datPlan;
    public final String sequenceId;

    /**
     * Only datPlan is checked. sequenceId may be null, and equals then treats two null ids as
     * equal through the null-safe areEqual.
     */
    public MovementPlanRequest(String datPlan, String sequenceId) {
        Intrinsics.checkNotNullParameter(datPlan, "datPlan");
        this.datPlan = datPlan;
        this.sequenceId = sequenceId;
    }

    public final String getDatPlan() {
        return this.datPlan;
    }

    public final String getSequenceId() {
        return this.sequenceId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof MovementPlanRequest)) {
                return false;
            }
            MovementPlanRequest movementPlanRequest = (MovementPlanRequest) obj;
            if (!(Intrinsics.areEqual(this.datPlan, movementPlanRequest.datPlan) && Intrinsics.areEqual(this.sequenceId, movementPlanRequest.sequenceId))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.datPlan;
        // Gives a 31-weighted sum in which a null sequenceId contributes 0, so the hash then
        // equals datPlan's hash times 31.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.sequenceId;
        return hashCode + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "MovementPlanRequest(datPlan=" + this.datPlan + ", sequenceId=" + this.sequenceId + ")";
    }
}
