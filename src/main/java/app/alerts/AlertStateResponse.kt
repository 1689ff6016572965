/*
 * Serializable snapshot of alert state: optional basic data, contract data, a DataFac block and
 * the alert list, all defaulting to null.
 */
package app.alerts

import java.io.Serializable

class AlertStateResponse(

    val basicData: BasicData? = null,

    val contractData: ContractData? = null,

    val facData: DataFac? = null,

    val alerts: List<Alert>? = null

):Serializable {

    /**
     * Equal only for the same runtime class with all four fields equal; the alert list compares
     * element by element.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AlertStateResponse

        if (basicData != other.basicData) return false
        if (contractData != other.contractData) return false
        if (facData != other.facData) return false
        if (alerts != other.alerts) return false

        return true
    }

    /**
     * Folds the four field hashes with multiplier 31, null counting as 0, so an all-null response
     * hashes to 0.
     */
    override fun hashCode(): Int {
        var result = basicData?.hashCode() ?: 0
        result = 31 * result + (contractData?.hashCode() ?: 0)
        result = 31 * result + (facData?.hashCode() ?: 0)
        result = 31 * result + (alerts?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AlertStateResponse(dataBasic=$basicData, dataContract=$contractData, dataFac=$facData, listAlert=$alerts)"
    }

}
