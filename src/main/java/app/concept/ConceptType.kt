/*
 * Models each kind of expanded movement concept as a sealed family of data classes, each pairing a
 * fixed code string with its own detail object. Callers can match on it exhaustively, and every
 * detail type implements Serializable.
 */
package app.concept

import java.io.Serializable

/**
 * Each subclass passes its literal code to this constructor instead of overriding it.
 */
sealed class ConceptType(open val code: String) : Serializable {

    data class SocialSecurityReceipt(
            val expandedConceptSocialSecurityReceipt: ExpandedConceptSocialSecurityReceiptVO
    ) : ConceptType("SEGUROS_SOCIALES_O_RECIBOS")

    data class TransferCredit(
            val expandedConceptTransferCredit: ExpandedConceptTransferCreditVO
    ) : ConceptType("TRANSFERENCIA_O_ABONO")


    data class Generic(
            val expandedConceptGeneric: ExpandedConceptGenericVO
    ) : ConceptType("GENERICO")


    data class Taxes(
            val expandedConceptTaxes: ExpandedConceptTaxesVO
    ) : ConceptType("IMPUESTOS")

    data class Syteza(
            val expandedConceptSyteza: ExpandedConceptSytezaVO
    ) : ConceptType("SYTEZA")

}
