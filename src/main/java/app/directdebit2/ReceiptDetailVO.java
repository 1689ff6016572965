/*
 * Serializable value object for one receipt, with eleven final fields: seven strings, an integer
 * pair, a FilterOption, and the strings concept and refAdeudo among them. Seven arguments are
 * rejected when null at construction, and four may be null. Equality and hashing cover all eleven
 * fields in declaration order, and toString lists them in the same order. Once built, an instance
 * changes only if its Pair or FilterOption does.
 */
package app.directdebit2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

import java.io.Serializable;

/**
 * Serializing an instance writes icon and receiptState as well, so FilterOption must be
 * serializable.
 */
public final class ReceiptDetailVO
implements Serializable {
    public final String company;
    public final String companyCode;
    public final String directDebitId;
    public final String concept;
    public final String refAdeudo;
    public final String amount;
    public final String catName;
    public final String date;
    /**
     * Integer pair compared by value through Pair's equals.
     */
    public final Pair<Integer, Integer> icon;
    /**
     * Compared with FilterOption's own equals and hashed with its own hashCode.
     */
    public final FilterOption receiptState;
    public final String accountNumber;

    /**
     * concept, refAdeudo, catName and date do not go through Intrinsics.checkNotNullParameter; equals and hashCode treat null
     * in them as an ordinary value.
     */
    public ReceiptDetailVO(String company, String companyCode, String directDebitId, String concept, String refAdeudo, String amount, String catName, String date, Pair<Integer, Integer> icon, FilterOption receiptState, String accountNumber) {
        // Checked in parameter order (company, companyCode, directDebitId, amount, icon,
        // receiptState, accountNumber), and the first null found is the one reported.
        Intrinsics.checkNotNullParameter(company, "company");
        Intrinsics.checkNotNullParameter(companyCode, "companyCode");
        Intrinsics.checkNotNullParameter(directDebitId, "directDebitId");
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(icon, "icon");
        Intrinsics.checkNotNullParameter(receiptState, "receiptState");
        Intrinsics.checkNotNullParameter(accountNumber, "accountNumber");
        this.company = company;
        this.companyCode = companyCode;
        this.directDebitId = directDebitId;
        this.concept = concept;
        this.refAdeudo = refAdeudo;
        this.amount = amount;
        this.catName = catName;
        this.date = date;
        this.icon = icon;
        this.receiptState = receiptState;
        this.accountNumber = accountNumber;
    }

    public final String getAccountNumber() {
        return this.accountNumber;
    }

    public final String getAmount() {
        return this.amount;
    }

    public final String getCatName() {
        return this.catName;
    }

    public final String getCompany() {
        return this.company;
    }

    public final String getCompanyCode() {
        return this.companyCode;
    }

    public final String getConcept() {
        return this.concept;
    }

    public final String getDate() {
        return this.date;
    }

    public final String getDirectDebitId() {
        return this.directDebitId;
    }

    public final Pair<Integer, Integer> getIcon() {
        return this.icon;
    }

    public final FilterOption getReceiptState() {
        return this.receiptState;
    }

    public final String getRefAdeudo() {
        return this.refAdeudo;
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof ReceiptDetailVO) {
                ReceiptDetailVO other = (ReceiptDetailVO)object;
                // The && chain stops at the first field that differs, so two receipts differing
                // only in accountNumber are compared on all ten earlier fields first.
                if (Intrinsics.areEqual(this.company, other.company) && Intrinsics.areEqual(this.companyCode, other.companyCode) && Intrinsics.areEqual(this.directDebitId, other.directDebitId) && Intrinsics.areEqual(this.concept, other.concept) && Intrinsics.areEqual(this.refAdeudo, other.refAdeudo) && Intrinsics.areEqual(this.amount, other.amount) && Intrinsics.areEqual(this.catName, other.catName) && Intrinsics.areEqual(this.date, other.date) && Intrinsics.areEqual(this.icon, other.icon) && Intrinsics.areEqual(this.receiptState, other.receiptState) && Intrinsics.areEqual(this.accountNumber, other.accountNumber)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String value = this.company;
        // With eleven fields, the first hash ends up multiplied by 31 ten times, so int overflow
        // wraps almost at once; a null field adds 0 at its position.
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = this.companyCode;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.directDebitId;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.concept;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.refAdeudo;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.amount;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.catName;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.date;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        // object is reused for icon and receiptState because their types differ; the call still
        // dispatches to each type's own hashCode.
        Object object = this.icon;
        result = (result + (object != null ? object.hashCode() : 0)) * 31;
        object = this.receiptState;
        result = (result + (object != null ? object.hashCode() : 0)) * 31;
        value = this.accountNumber;
        return result + (value != null ? value.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Every field, including accountNumber, appears in the string, and nulls print as "null".
        return "ReceiptDetailVO(company=" + this.company + ", companyCode=" + this.companyCode + ", directDebitId=" + this.directDebitId + ", concept=" + this.concept + ", refAdeudo=" + this.refAdeudo + ", amount=" + this.amount + ", catName=" + this.catName + ", date=" + this.date + ", icon=" + this.icon + ", receiptState=" + this.receiptState + ", accountNumber=" + this.accountNumber + ")";
    }
}
