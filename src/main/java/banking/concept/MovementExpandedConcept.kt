/*
 * Pairs a required movement type with an optional IBAN.
 */
package banking.concept

import java.io.Serializable

data class MovementExpandedConcept(
    val type: MovementType,
    val iban: String? = null
) : Serializable
