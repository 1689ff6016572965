/*
 * Pairs a PolicyDetail with a phoneChange string, both checked against null at construction, as a
 * value whose equals, hashCode and toString cover the two fields.
 */
package app.insurance;

import app.insurance2.PolicyDetail;
import kotlin.jvm.internal.Intrinsics;

public final class InsuranceWrapper {
    public final PolicyDetail insurance;
    public final String phoneChange;

    public InsuranceWrapper(PolicyDetail insurance, String phoneChange) {
        Intrinsics.checkNotNullParameter(insurance, "insurance");
        Intrinsics.checkNotNullParameter(phoneChange, "phoneChange");
        this.insurance = insurance;
        this.phoneChange = phoneChange;
    }

    public final PolicyDetail getInsurance() {
        return this.insurance;
    }

    public final String getPhoneChange() {
        return this.phoneChange;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            // Equality delegates to PolicyDetail's own equals through Intrinsics.areEqual, so two
            // wrappers match only if that type reports their insurance values equal.
            if (!(other instanceof InsuranceWrapper) || !Intrinsics.areEqual(this.insurance, ((InsuranceWrapper) other).insurance) || !Intrinsics.areEqual(this.phoneChange, ((InsuranceWrapper) other).phoneChange)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        PolicyDetail policyDetail = this.insurance;
        // The hash is insurance's hash times 31 plus phoneChange's hash. It stays consistent with
        // equals as long as PolicyDetail's hashCode agrees with its equals.
        int hashCode = (policyDetail != null ? policyDetail.hashCode() : 0) * 31;
        String phoneChange = this.phoneChange;
        return hashCode + (phoneChange != null ? phoneChange.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "InsuranceWrapper(insurance=" + this.insurance + ", phoneChange=" + this.phoneChange + ")";
    }
}
