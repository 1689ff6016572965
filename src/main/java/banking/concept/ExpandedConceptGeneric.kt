/*
 * Holds a movement's generic concept: optional payer and beneficiary, plus free-text concept
 * lines.
 */
package banking.concept

import java.io.Serializable

data class ExpandedConceptGeneric(
    val transactionPayer: String? = null,
    val beneficiary: String? = null,
    val conceptLines: List<String> = emptyList()
) : Serializable
