/*
 * Serializable value object carrying accountId, companyCode, numRemAdeu, numAdeudoAdeu, a
 * ReceiptOperation and numDirectDebit. Equality and hashing cover all six fields, and toString
 * lists them in declaration order. Three of the fields can be reassigned after construction, while
 * the other three are final.
 */
package app.directdebit2;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class ReceiptRequestActionVO
implements Serializable {
    public final String accountId;
    /**
     * companyCode, numRemAdeu and numAdeudoAdeu are public and not final. A later assignment
     * bypasses the constructor's null checks and changes equals and hashCode, so an instance
     * changed while used as a HashSet element or HashMap key is no longer found there.
     */
    public String companyCode;
    public String numRemAdeu;
    public String numAdeudoAdeu;
    public final ReceiptOperation type;
    public final String numDirectDebit;

    /**
     * All six arguments go through Intrinsics.checkNotNullParameter.
     */
    public ReceiptRequestActionVO(String accountId, String companyCode, String numRemAdeu, String numAdeudoAdeu, ReceiptOperation receiptOperation, String numDirectDebit) {
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(companyCode, "companyCode");
        Intrinsics.checkNotNullParameter(numRemAdeu, "numRemAdeu");
        Intrinsics.checkNotNullParameter(numAdeudoAdeu, "numAdeudoAdeu");
        // The check names receiptOperation as type, matching the field it is stored in.
        Intrinsics.checkNotNullParameter(receiptOperation, "type");
        Intrinsics.checkNotNullParameter(numDirectDebit, "numDirectDebit");
        this.accountId = accountId;
        this.companyCode = companyCode;
        this.numRemAdeu = numRemAdeu;
        this.numAdeudoAdeu = numAdeudoAdeu;
        this.type = receiptOperation;
        this.numDirectDebit = numDirectDebit;
    }

    public final String getAccountId() {
        return this.accountId;
    }

    public final String getCompanyCode() {
        return this.companyCode;
    }

    public final String getNumAdeudoAdeu() {
        return this.numAdeudoAdeu;
    }

    public final String getNumDirectDebit() {
        return this.numDirectDebit;
    }

    public final String getNumRemAdeu() {
        return this.numRemAdeu;
    }

    public final ReceiptOperation getType() {
        return this.type;
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof ReceiptRequestActionVO) {
                ReceiptRequestActionVO other = (ReceiptRequestActionVO)object;
                // The mutable fields are read at call time, so two instances equal now may differ
                // after one of them is reassigned.
                if (Intrinsics.areEqual(this.accountId, other.accountId) && Intrinsics.areEqual(this.companyCode, other.companyCode) && Intrinsics.areEqual(this.numRemAdeu, other.numRemAdeu) && Intrinsics.areEqual(this.numAdeudoAdeu, other.numAdeudoAdeu) && Intrinsics.areEqual(this.type, other.type) && Intrinsics.areEqual(this.numDirectDebit, other.numDirectDebit)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String value = this.accountId;
        // A field reassigned to null hashes as 0 here rather than throwing.
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = this.companyCode;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.numRemAdeu;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.numAdeudoAdeu;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        ReceiptOperation operation = this.type;
        result = (result + (operation != null ? operation.hashCode() : 0)) * 31;
        value = this.numDirectDebit;
        return result + (value != null ? value.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Fields are read at call time, so a reassigned companyCode shows its new value.
        return "ReceiptRequestActionVO(accountId=" + this.accountId + ", companyCode=" + this.companyCode + ", numRemAdeu=" + this.numRemAdeu + ", numAdeudoAdeu=" + this.numAdeudoAdeu + ", type=" + this.type + ", numDirectDebit=" + this.numDirectDebit + ")";
    }
}
