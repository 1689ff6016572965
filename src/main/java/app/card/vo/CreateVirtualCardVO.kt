/*
 * Mutable, Serializable virtual card data; every field defaults to empty, zero or null, so it can
 * be built with no arguments.
 */
package app.card.vo

import java.io.Serializable

data class CreateVirtualCardVO(
    var cardNumber: String = "",
    var cardAlias: String = "",
    var currency: String = "",
    var expirationTime: String = "",
    var amountCents: Long = 0L,
    var customColor: String? = null
) : Serializable
