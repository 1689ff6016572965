/*
 * Call-me-back request; with no arguments it targets TRANSFER with the CARD_LIMIT action and null
 * parameters.
 */
package app.banking.model

import java.io.Serializable

data class CallMeBackRequest(
    val product: ServiceType = ServiceType.TRANSFER,
    val action: CallMeBackAction = CallMeBackAction.CARD_LIMIT,
    val parameters: CallMeBackParams? = null
) : Serializable
