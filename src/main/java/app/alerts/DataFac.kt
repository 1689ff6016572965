/*
 * Holds optional contract, commission, warning and currency values in one serializable data class.
 */
package app.alerts

import java.io.Serializable

data class DataFac (
        val	nucContract :String? = null,
        val	smsCommission : Long? = null,
        val	clientCommission : Long? = null,
        val	typeExt : String? = null,
        val	amountCommission : Long? = null,
        val	warning : String? = null,
        val	premium : Boolean? = false,
        val	currency  : String? = null
        ) : Serializable
