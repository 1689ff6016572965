/*
 * Closed set of movement kinds, each wrapping the expanded concept for that kind, so a when over
 * MovementType can be exhaustive without an else branch.
 */
package banking.concept

import java.io.Serializable

/**
 * Every subclass inherits Serializable from here, so the concept it wraps must also be
 * Serializable for Java serialization to succeed.
 */
sealed class MovementType : Serializable {
    data class Syteza(
        val expandedConceptSyteza: ExpandedConceptSyteza
    ) : MovementType()

    data class Generic(
        val expandedConceptGeneric: ExpandedConceptGeneric
    ) : MovementType()

    data class SocialSecurityReceipt(
        val expandedConceptSocialSecurityReceipt: ExpandedConceptSocialSecurityReceipt
    ) : MovementType()

    data class Taxes(
        val expandedConceptTaxes: ExpandedConceptTaxes
    ) : MovementType()

    data class TransferCredit(
        val expandedConceptTransferCredit: ExpandedConceptTransferCredit
    ) : MovementType()
}
