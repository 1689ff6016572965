/*
 * Serializable contract details for alerts: contract and account identifiers, IBAN, mobile, an
 * hour range held as strings, an email with its format, and a flag for having an email.
 */
package app.alerts

import java.io.Serializable

/**
 * Every field is optional; unless given, typeEmail defaults to plain ("P") and haveEmail to false,
 * while the rest default to null.
 */
class ContractData(
    val nucContractAlert: String?=null,

    val nucAccount: String?=null,

    val iban: String?=null,

    val mobile: String?=null,

    val hourFrom: String?=null,

    val hourTo: String?=null,

    val email: String?=null,

    val typeEmail: EmailType?=EmailType.Plano,

    val haveEmail: Boolean?=false

):Serializable{

    /**
     * Email formats, each tied to a one-letter code in value.
     */
    enum class EmailType(val value: String) {
        Plano("P"),
        Html("H");
    }

    /**
     * Equal only for the same runtime class with all nine fields equal; strings compare by
     * content.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ContractData

        if (nucContractAlert != other.nucContractAlert) return false
        if (nucAccount != other.nucAccount) return false
        if (iban != other.iban) return false
        if (mobile != other.mobile) return false
        if (hourFrom != other.hourFrom) return false
        if (hourTo != other.hourTo) return false
        if (email != other.email) return false
        if (typeEmail != other.typeEmail) return false
        if (haveEmail != other.haveEmail) return false

        return true
    }

    /**
     * Folds nine field hashes with multiplier 31, null as 0; a false haveEmail adds 1237,
     * Boolean's hash for false, and the enum hash is identity-based, so results can differ between
     * runs.
     */
    override fun hashCode(): Int {
        var result = nucContractAlert?.hashCode() ?: 0
        result = 31 * result + (nucAccount?.hashCode() ?: 0)
        result = 31 * result + (iban?.hashCode() ?: 0)
        result = 31 * result + (mobile?.hashCode() ?: 0)
        result = 31 * result + (hourFrom?.hashCode() ?: 0)
        result = 31 * result + (hourTo?.hashCode() ?: 0)
        result = 31 * result + (email?.hashCode() ?: 0)
        result = 31 * result + (typeEmail?.hashCode() ?: 0)
        result = 31 * result + (haveEmail?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ContractData(nucContractAlert=$nucContractAlert, nucAccount=$nucAccount, iban=$iban, mobile=$mobile, hourFrom=$hourFrom, hourTo=$hourTo, email=$email, typeEmail=$typeEmail, haveEmail=$haveEmail)"
    }


}
