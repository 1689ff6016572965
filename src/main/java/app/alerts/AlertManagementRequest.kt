/*
 * Serializable request that pairs an alert-management action (new, delete or update, each with a
 * fixed string code in value) with optional contract data and an optional alert list.
 */
package app.alerts

import java.io.Serializable

class AlertManagementRequest(

    val type: AlertManagementType,

    val dataContract: ContractData?,

    val listAlert: List<Alert>?

) : Serializable{

    enum class AlertManagementType(val value: String) {
        NEW("ALTACONTRATO"),
        DELETE("BAJACONTRATO"),
        UPDATE("MODIFICACIONCONTRATO");
    }

    /**
     * Equal only for the same runtime class, so a subclass instance never equals a base one.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AlertManagementRequest

        if (type != other.type) return false
        if (dataContract != other.dataContract) return false
        if (listAlert != other.listAlert) return false

        return true
    }

    /**
     * Null fields add 0; with both nullable fields null, the result is type.hashCode() times 961.
     */
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + (dataContract?.hashCode() ?: 0)
        result = 31 * result + (listAlert?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AlertManagementRequest(type=$type, dataContract=$dataContract, listAlert=$listAlert)"
    }

}
