/*
 * Serializable request pairing a pin and an InvestmentAction with optional detail and product ids.
 */
package app.investment

import java.io.Serializable

data class UrlBrokenRequest (val pin: String,
                            val detailId: String? = null,
                            val productId: String? = null,
                            val action: InvestmentAction) : Serializable
