/*
 * Value object that pairs four strings (the account number, company code, company and direct debit
 * id) with six resource ids. The constructor always takes those ids from the delete entries of
 * StringResources and DrawableResources. Because every instance carries the same resource ids,
 * equals, hashCode and toString look only at the four strings, and two instances with equal
 * strings compare equal.
 */
package app.directdebit2;

import app.ui.resources.DrawableResources;
import app.ui.resources.StringResources;

import kotlin.jvm.internal.Intrinsics;

public final class DirectDebitDeleteVO
extends IconResources {
    public final String accountNumber;
    public final String companyCode;
    public final String company;
    public final String directDebitId;

    public DirectDebitDeleteVO(String accountNumber, String companyCode, String company, String directDebitId) {
        // The superclass constructor has to run first, so the resource ids are stored before any
        // argument is checked; a null string still stops construction at the checks below.
        super(StringResources.deleteTitle, StringResources.deleteSubtitle, StringResources.deleteAmount, StringResources.deleteLabel, StringResources.deleteIcon, DrawableResources.directDebitDelete);
        Intrinsics.checkNotNullParameter(accountNumber, "accountNumber");
        Intrinsics.checkNotNullParameter(companyCode, "companyCode");
        Intrinsics.checkNotNullParameter(company, "company");
        Intrinsics.checkNotNullParameter(directDebitId, "directDebitId");
        this.accountNumber = accountNumber;
        this.companyCode = companyCode;
        this.company = company;
        this.directDebitId = directDebitId;
    }

    public final String getAccountNumber() {
        return this.accountNumber;
    }

    public final String getCompany() {
        return this.company;
    }

    public final String getCompanyCode() {
        return this.companyCode;
    }

    public final String getDirectDebitId() {
        return this.directDebitId;
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof DirectDebitDeleteVO) {
                DirectDebitDeleteVO other = (DirectDebitDeleteVO)object;
                // areEqual treats two nulls as equal and otherwise calls equals, so strings are
                // compared by content, not by identity.
                if (Intrinsics.areEqual(this.accountNumber, other.accountNumber) && Intrinsics.areEqual(this.companyCode, other.companyCode) && Intrinsics.areEqual(this.company, other.company) && Intrinsics.areEqual(this.directDebitId, other.directDebitId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String value = this.accountNumber;
        // Each step adds the next field's hash and multiplies by 31, with 0 for null and int
        // overflow wrapping; for the strings "a", "b", "c", "d" the result is
        // ((97*31+98)*31+99)*31+100 = 2987074.
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = this.companyCode;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.company;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.directDebitId;
        return result + (value != null ? value.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "DirectDebitDeleteVO(accountNumber=" + this.accountNumber + ", companyCode=" + this.companyCode + ", company=" + this.company + ", directDebitId=" + this.directDebitId + ")";
    }
}
