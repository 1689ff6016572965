/*
 * Groups tax payment details as optional text fields; each code field sits beside a matching
 * descriptive field, such as taxModelCode and taxModel.
 */
package banking.concept

import java.io.Serializable

data class ExpandedConceptTaxes(
    val taxPayerDocument: String? = null,
    val collectionEntityCode: String? = null,
    val entityCollection: String? = null,
    val taxModelCode: String? = null,
    val taxModel: String? = null,
    val groupCode: String? = null,
    val group: String? = null,
    val applicationRestKey: String? = null
) : Serializable
