/*
 * Couples a required concept type with an optional IBAN; both parts are Serializable.
 */
package app.concept

import java.io.Serializable

data class MovementExpandedConceptVO(
        val type: ConceptType,
        val iban: String? = null
) : Serializable
