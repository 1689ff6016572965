/*
 * Immutable value holding a plan string, an origin and an amount kept as a cents string, with no
 * numeric parsing. It does not implement Serializable, unlike the other request types here. Its
 * equality, hash and text form use all three fields.
 */
package app.investment;

import kotlin.jvm.internal.Intrinsics;

public final class PlanContributionRequest {
    public final String dataPlan;
    public final String origin;
    public final String amountCents;

    /**
     * All three arguments are checked, so every field is non-null once construction succeeds.
     */
    public PlanContributionRequest(String dataPlan, String origin, String amountCents) {
        Intrinsics.checkNotNullParameter(dataPlan, "dataPlan");
        Intrinsics.checkNotNullParameter(origin, "origin");
        Intrinsics.checkNotNullParameter(amountCents, "amountCents");
        this.dataPlan = dataPlan;
        this.origin = origin;
        this.amountCents = amountCents;
    }

    public final String getAmountCents() {
        return this.amountCents;
    }

    public final String getDataPlan() {
        return this.dataPlan;
    }

    public final String getOrigin() {
        return this.origin;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof PlanContributionRequest)) {
                return false;
            }
            PlanContributionRequest planContributionRequest = (PlanContributionRequest) obj;
            if (!(Intrinsics.areEqual(this.dataPlan, planContributionRequest.dataPlan) && Intrinsics.areEqual(this.origin, planContributionRequest.origin) && Intrinsics.areEqual(this.amountCents, planContributionRequest.amountCents))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.dataPlan;
        // Worked example: dataPlan "a" (97), origin "b" (98) and amountCents "c" (99) give 97*31 =
        // 3007, plus 98 = 3105, times 31 = 96255, plus 99 = 96354.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.origin;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.amountCents;
        return hashCode2 + (str3 != null ? str3.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "PlanContributionRequest(dataPlan=" + this.dataPlan + ", origin=" + this.origin + ", amountCents=" + this.amountCents + ")";
    }
}
