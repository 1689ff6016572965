/*
 * Serializable reply with optional confirmation, info and cross-selling items, each defaulting to
 * null.
 */
package app.limits

import app.offer.IconSummary
import java.io.Serializable

data class ExtendContractLimitsResponse(
    val confirmation: IconSummary? = null,
    val info: IconSummary? = null,
    val crossSelling: List<CrossSellingItem>? = null
) : Serializable
