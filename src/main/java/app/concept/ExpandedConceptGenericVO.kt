/*
 * Generic concept details; each field defaults to null or an empty list.
 */
package app.concept

import java.io.Serializable

data class ExpandedConceptGenericVO(
        val transactionPayer: String? = null,
        val beneficiary: String? = null,
        val conceptLines: List<String> = emptyList()
) : Serializable
