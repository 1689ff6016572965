/*
 * Carries seven nullable string fields from a provisioning check and hands all of them to
 * ProvisionInitData. It gives value equality, a matching hash and a readable string form. equals
 * and hashCode read the same seven fields in the same order, so equal instances always hash alike.
 */
package app.provision2

import app.base.ProvisionInitData

class EnterpriseProvisionCheckResponse(override val result: String? = null,
                                       val changePin2: String? = null,
                                       val msisdn2: String? = null,
                                       val cgid2: String? = null,
                                       override val licence: String? = null,
                                       override val shared: String? = null,
                                       override val advice: String? = null
                                    ) : ProvisionInitData(result, changePin2, msisdn2, cgid2, licence, shared, advice) {

    /**
     * Two instances are equal only when every one of the seven fields matches; two nulls count as
     * a match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is EnterpriseProvisionCheckResponse) return false

        if (result != other.result) return false
        if (changePin2 != other.changePin2) return false
        if (msisdn2 != other.msisdn2) return false
        if (cgid2 != other.cgid2) return false

        if (licence != other.licence) return false
        if (shared != other.shared) return false
        if (advice != other.advice) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field adds 0. For example, an instance with every field null hashes to 0.
        var result1 = result?.hashCode() ?: 0
        result1 = 31 * result1 + (changePin2?.hashCode() ?: 0)
        result1 = 31 * result1 + (msisdn2?.hashCode() ?: 0)
        result1 = 31 * result1 + (cgid2?.hashCode() ?: 0)
        result1 = 31 * result1 + (licence?.hashCode() ?: 0)
        result1 = 31 * result1 + (shared?.hashCode() ?: 0)
        result1 = 31 * result1 + (advice?.hashCode() ?: 0)
        return result1
    }

    /**
     * The labels changePIN, MSISDN and cGID differ from the property names, so search logs by
     * these labels, not by the field names.
     */
    override fun toString() = "EnterpriseProvisionCheckResponse(result=$result, changePIN=$changePin2, MSISDN=$msisdn2, cGID=$cgid2, licence=$licence, shared=$shared, advice=$advice)"
}
