/*
 * Immutable value object that holds an operation code, a transaction payer and a beneficiary. It
 * compares, hashes and prints by all three values, so two instances with the same strings are
 * interchangeable as map keys or in sets. It is Serializable, so it can travel wherever Java
 * serialization is used.
 */
package app.concept;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ExpandedConceptSytezaVO implements Serializable {
    public final String beneficiary;
    public final String operationCode;
    public final String transactionPayer;

    /**
     * Only operationCode is required and throws if null; payer and beneficiary may be null and are
     * stored as given.
     */
    public ExpandedConceptSytezaVO(String operationCode, String transactionPayer, String beneficiary) {
        Intrinsics.checkNotNullParameter(operationCode, "operationCode");
        this.operationCode = operationCode;
        this.transactionPayer = transactionPayer;
        this.beneficiary = beneficiary;
    }

    public final String getOperationCode() {
        return this.operationCode;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ExpandedConceptSytezaVO) {
                ExpandedConceptSytezaVO expandedConceptSytezaVO = (ExpandedConceptSytezaVO) other;
                // Equal only when all three fields match pairwise, with null matching null.
                if (!Intrinsics.areEqual(this.operationCode, expandedConceptSytezaVO.operationCode) || !Intrinsics.areEqual(this.transactionPayer, expandedConceptSytezaVO.transactionPayer) || !Intrinsics.areEqual(this.beneficiary, expandedConceptSytezaVO.beneficiary)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        String str = this.operationCode;
        // Chains the three field hashes with multiplier 31 and counts null as 0; e.g. hashes 1, 2
        // and 3 give (1*31+2)*31+3 = 1026.
        int result = (0 + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.transactionPayer;
        int result2 = (result + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.beneficiary;
        return result2 + (str3 != null ? str3.hashCode() : 0);
    }

    public String toString() {
        return "ExpandedConceptSytezaVO(operationCode=" + this.operationCode + ", transactionPayer=" + this.transactionPayer + ", beneficiary=" + this.beneficiary + ")";
    }
}
