package app.preauthorize

import app.offer.Amount
import java.io.Serializable

/**
 * The preauthorized loan account of the client, as kept in the session settings: the amount the
 * bank offers without further checks, its limits and the product it is contracted under. A
 * freshly built account is empty (everything null), which the screens read as "no offer".
 */
data class PreauthorizeAccount(
    val id: String? = null,
    val isPreauthorized: Boolean? = null,
    val amount: Amount? = null,
    val minAmount: Amount? = null,
    val maxAmount: Amount? = null,
    val maxQuota: Amount? = null,
    val description: String? = null,
    val productCode: String? = null,
    val idProduct: String? = null,
    val currency: String? = null,
    val term: String? = null,
    var authorized: Boolean? = null
) : Serializable
