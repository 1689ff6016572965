/*
 * Transfer or credit concept details with the payer as a nested name-and-id pair; all fields
 * default to null.
 */
package app.concept

import java.io.Serializable

data class ExpandedConceptTransferCreditVO(
        val payer: Payer? = null,
        val bicOrSwift: String? = null,
        val beneficiary: String? = null,
        val referenceId: String? = null
) : Serializable {

    data class Payer(
            val name: String? = null,
            val id: String? = null
    ) : Serializable
}
