/*
 * Describes the concept of a transfer credit as optional fields for the payer's identity, the
 * beneficiary and the references.
 */
package banking.concept

import java.io.Serializable

/**
 * conceptLines defaults to an empty list rather than null, so callers can iterate it without a
 * null check.
 */
data class ExpandedConceptTransferCredit(
    val transactionPayer: String? = null,
    val transactionPayerCode: String? = null,
    val transactionPayerReference: String? = null,
    val onBehalfOf: String? = null,
    val purposeCode: String? = null,
    val categoryCode: String? = null,
    val beneficiary: String? = null,
    val sepaConcept: String? = null,
    val beneficialInformation: String? = null,
    val reference: String? = null,
    val transactionPayerBic: String? = null,
    val instructionId: String? = null,
    val conceptLines: List<String> = emptyList()
) : Serializable
