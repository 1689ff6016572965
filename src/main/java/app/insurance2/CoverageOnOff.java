/*
 * Serializable snapshot of one switchable coverage: its ids and texts, a coverage end date, a
 * status, the last activation and deactivation dates and a monthly cost. All nine fields take part
 * in equals, hashCode and toString in declaration order. Getters expose seven of them, while code
 * and dateLastDeactivation are read only through their public fields.
 */
package app.insurance2;

import app.offer.Amount;
import kotlin.jvm.internal.Intrinsics;
import java.io.Serializable;
import java.util.Date;

public final class CoverageOnOff implements Serializable {
    public final String apiId;
    public final String code;
    public final String title;
    public final String subtitle;
    /**
     * The three Date fields hold the caller's own instances. java.util.Date is mutable, so setting
     * its time afterwards changes this object's equality and hash.
     */
    public final Date dateCoverageTo;
    public final PolicyStatus status;
    public final Date dateLastActivation;
    public final Date dateLastDeactivation;
    public final Amount monthlyCost;

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            // Dates compare by their millisecond value under Date.equals, so two snapshots whose
            // dates print alike but differ in milliseconds are unequal. Status and monthlyCost
            // rely on their own equals.
            return (other instanceof CoverageOnOff) && Intrinsics.areEqual(this.apiId, ((CoverageOnOff) other).apiId) && Intrinsics.areEqual(this.code, ((CoverageOnOff) other).code) && Intrinsics.areEqual(this.title, ((CoverageOnOff) other).title) && Intrinsics.areEqual(this.subtitle, ((CoverageOnOff) other).subtitle) && Intrinsics.areEqual(this.dateCoverageTo, ((CoverageOnOff) other).dateCoverageTo) && Intrinsics.areEqual(this.status, ((CoverageOnOff) other).status) && Intrinsics.areEqual(this.dateLastActivation, ((CoverageOnOff) other).dateLastActivation) && Intrinsics.areEqual(this.dateLastDeactivation, ((CoverageOnOff) other).dateLastDeactivation) && Intrinsics.areEqual(this.monthlyCost, ((CoverageOnOff) other).monthlyCost);
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.apiId;
        // The four strings are folded first, with a 31 multiplier after each. Each later line adds
        // one field and multiplies again, and only monthlyCost, the last field, is added without a
        // trailing multiply.
        int hashCode = (((((((str != null ? str.hashCode() : 0) * 31) + (this.code != null ? this.code.hashCode() : 0)) * 31) + (this.title != null ? this.title.hashCode() : 0)) * 31) + (this.subtitle != null ? this.subtitle.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.dateCoverageTo != null ? this.dateCoverageTo.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.status != null ? this.status.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.dateLastActivation != null ? this.dateLastActivation.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.dateLastDeactivation != null ? this.dateLastDeactivation.hashCode() : 0)) * 31;
        Amount amount = this.monthlyCost;
        // Products wrap around on int overflow, as Java int arithmetic does. The result only has
        // to agree with equals, which uses the same nine fields.
        return hashCode + (amount != null ? amount.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Dates print through Date.toString, which uses the default time zone, so the same
        // snapshot can print differently on differently configured machines. Status and cost use
        // their own toString.
        return "CoverageOnOff(apiId=" + this.apiId + ", code=" + this.code + ", title=" + this.title + ", subtitle=" + this.subtitle + ", dateCoverageTo=" + this.dateCoverageTo + ", status=" + this.status + ", dateLastActivation=" + this.dateLastActivation + ", dateLastDeactivation=" + this.dateLastDeactivation + ", monthlyCost=" + this.monthlyCost + ")";
    }

    /**
     * Every argument except the three Date values is passed to Intrinsics.checkNotNullParameter before any field is set;
     * hashCode maps a null date to 0.
     */
    public CoverageOnOff(String apiId, String code, String title, String subtitle, Date dateCoverageTo, PolicyStatus status, Date dateLastActivation, Date dateLastDeactivation, Amount monthlyCost) {
        Intrinsics.checkNotNullParameter(apiId, "apiId");
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(monthlyCost, "monthlyCost");
        this.apiId = apiId;
        this.code = code;
        this.title = title;
        this.subtitle = subtitle;
        this.dateCoverageTo = dateCoverageTo;
        this.status = status;
        this.dateLastActivation = dateLastActivation;
        this.dateLastDeactivation = dateLastDeactivation;
        this.monthlyCost = monthlyCost;
    }

    public final String getApiId() {
        return this.apiId;
    }

    public final Date getDateCoverageTo() {
        return this.dateCoverageTo;
    }

    public final Date getDateLastActivation() {
        return this.dateLastActivation;
    }

    public final Amount getMonthlyCost() {
        return this.monthlyCost;
    }

    public final PolicyStatus getStatus() {
        return this.status;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final String getTitle() {
        return this.title;
    }
}
