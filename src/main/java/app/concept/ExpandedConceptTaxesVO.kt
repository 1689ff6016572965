package app.concept

import java.io.Serializable

/**
 * Both fields may be null, so readers must handle missing entity or model.
 */
data class ExpandedConceptTaxesVO(
        val entity: String? = null,
        val model: String? = null,
        /** Invoice (justificante) number of the tax payment, when the bank gives one. */
        val invoiceId: String? = null,
        /** Reference of the tax payment, when the bank gives one. */
        val referenceId: String? = null
) : Serializable
