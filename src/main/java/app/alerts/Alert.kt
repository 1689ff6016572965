/*
 * Serializable alert entry: type, on flag, optional amounts and currency.
 */
package app.alerts

import java.io.Serializable

data class Alert(
    val type: AlertType,
    var on: Boolean = true,
    var amount:Long?=null,
    var amountCents: Long? = null,
    val currency:String?=null
) : Serializable
