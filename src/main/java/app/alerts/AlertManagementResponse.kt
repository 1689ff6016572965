/*
 * Serializable response carrying optional contract data; equality and hash depend on that one
 * field alone, so two responses with null data are equal and hash to 0.
 */
package app.alerts

import java.io.Serializable

class AlertManagementResponse(

    val contractData: ContractData?=null

):Serializable {


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AlertManagementResponse

        if (contractData != other.contractData) return false

        return true
    }

    override fun hashCode(): Int {
        return contractData?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "AlertManagementResponse(listDataContract=$contractData)"
    }

}
