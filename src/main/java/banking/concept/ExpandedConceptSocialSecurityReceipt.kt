/*
 * Carries the expanded concept of a social security receipt as independent optional fields, each
 * defaulting to null so a partly known record can still be built.
 */
package banking.concept

import java.io.Serializable

data class ExpandedConceptSocialSecurityReceipt(
    val shortApplicationName: String? = null,
    val internalKey: String? = null,
    val suffix: String? = null,
    val identifier: String? = null,
    val reference: String? = null,
    val sequence: String? = null,
    val debitRemittanceNumber: String? = null,
    val debitNumber: String? = null,
    val charge: Boolean? = null,
    val identityDocument: String? = null,
    val documentHolderDomiciliary: String? = null,
    val commercialGroup: String? = null,
    val commercialSubGroup: String? = null,
    val creditorName: String? = null,
    val lastDebtorName: String? = null,
    val totalConcept: String? = null
) : Serializable
