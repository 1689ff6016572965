/*
 * Immutable holder for a ClientType, a list of beneficiary strings and a list of CalendarYear
 * entries, with value-based equals, hashCode and toString over exactly those three fields.
 */
package app.insurance2;

import java.io.Serializable;
import java.util.List;

/**
 * Holds a client type and two lists. All three constructor arguments go through Intrinsics.checkNotNullParameter before
 * assignment.
 */
public final class InsuranceOnOffDetails implements Serializable {
    public final List<String> beneficiaries;
    public final List<CalendarYear> calendarYear;
    public final ClientType type;

    /**
     * Both lists are kept by reference, not copied, so changes the caller later makes to them show
     * up in equals, hashCode and toString.
     */
    public InsuranceOnOffDetails(ClientType type, List<String> beneficiaries, List<CalendarYear> calendarYear) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(type, "type");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(beneficiaries, "beneficiaries");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(calendarYear, "calendarYear");
        this.type = type;
        this.beneficiaries = beneficiaries;
        this.calendarYear = calendarYear;
    }

    public final List<String> getBeneficiaries() {
        return this.beneficiaries;
    }

    public final List<CalendarYear> getCalendarYear() {
        return this.calendarYear;
    }

    public final ClientType getType() {
        return this.type;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof InsuranceOnOffDetails) {
                InsuranceOnOffDetails insuranceOnOffDetails = (InsuranceOnOffDetails) other;
                // List equality goes element by element in order, so the same beneficiaries listed
                // in a different order make two instances unequal.
                if (kotlin.jvm.internal.Intrinsics.areEqual(this.type, insuranceOnOffDetails.type) && kotlin.jvm.internal.Intrinsics.areEqual(this.beneficiaries, insuranceOnOffDetails.beneficiaries) && kotlin.jvm.internal.Intrinsics.areEqual(this.calendarYear, insuranceOnOffDetails.calendarYear)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    /**
     * The result is (typeHash*31 + beneficiaries.hashCode())*31 + calendarYear.hashCode(). For
     * example, a type hashing to 1 with two empty lists, each hashing to 1 under the List
     * contract, gives (31+1)*31+1 = 993.
     */
    public int hashCode() {
        ClientType clientType = this.type;
        int result = 0;
        int result2 = (clientType != null ? clientType.hashCode() : 0) * 31;
        List<String> list = this.beneficiaries;
        int result3 = (result2 + (list != null ? list.hashCode() : 0)) * 31;
        List<CalendarYear> list2 = this.calendarYear;
        if (list2 != null) {
            result = list2.hashCode();
        }
        return result3 + result;
    }

    public String toString() {
        return "InsuranceOnOffDetails(type=" + this.type + ", beneficiaries=" + this.beneficiaries + ", calendarYear=" + this.calendarYear + ")";
    }
}
