package banking.concept

import java.io.Serializable

/**
 * The expanded concept of a Syteza movement: the operation code it was sent under, and the
 * payer and beneficiary names when the bank gives them.
 */
data class ExpandedConceptSyteza(
    val operationCode: String,
    val transactionPayer: String? = null,
    val beneficiary: String? = null
) : Serializable
