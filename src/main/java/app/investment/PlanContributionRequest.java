package app.investment;

import app.kotlin.mapping.j_2;

/**
 * Unlike its neighbours this request is not Serializable. amountCents is text, so "100" and "0100"
 * are different requests here.
 */
public final class PlanContributionRequest {
    public final String dataPlan;
    public final String origin;
    public final String amountCents;

    public PlanContributionRequest(String dataPlan, String origin, String amountCents) {
        j_2.e(dataPlan, "dataPlan");
        j_2.e(origin, "origin");
        j_2.e(amountCents, "amountCents");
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
            if (!(j_2.a(this.dataPlan, planContributionRequest.dataPlan) && j_2.a(this.origin, planContributionRequest.origin) && j_2.a(this.amountCents, planContributionRequest.amountCents))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.dataPlan;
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
