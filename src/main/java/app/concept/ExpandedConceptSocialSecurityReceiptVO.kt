/*
 * Social security or receipt concept details, with nested holder and entity name-and-id pairs;
 * every field defaults to null, so partial values can be built.
 */
package app.concept

import java.io.Serializable

data class ExpandedConceptSocialSecurityReceiptVO(
        val holder: Holder? = null,
        val entity: Entity? = null,
        val invoiceId: String? = null,
        val referenceId: String? = null
) : Serializable {

    data class Holder(
            val name: String? = null,
            val id: String? = null
    ) : Serializable

    data class Entity(
            val name: String? = null,
            val id: String? = null
    ) : Serializable
}
