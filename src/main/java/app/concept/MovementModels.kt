/*
 * Defines the serializable movement records (account, card, blocked amount and plan entries) as
 * one sealed hierarchy, so code can branch over them as a closed set. Account and card movements
 * order themselves by opTimeStamp alone, which lets lists of either kind be sorted
 * chronologically. Block and plan entries carry Date values and have no ordering of their own.
 */
package app.concept

import app.offer.Amount
import app.concept.MovementExpandedConceptVO as MovementExpandedConcept
import app.model6.MovementBackground
import product.ColoredCard
import product.ProductType
import java.io.Serializable
import java.util.Date

/**
 * Being sealed, a `when` over MovementModels can list these four subclasses and be exhaustive
 * without an else branch.
 */
sealed class MovementModels() : Serializable {

    /**
     * Only expandedConcept and opTimeStamp are non-nullable, so every other field must be
     * null-checked by readers.
     */
    data class AccountMovementVO(
        val uuid: String?,
        val num: String?,
        val concept: String?,
        val opTimeStamp: Long,
        val typeNum: Int?,
        val amount: Amount?,
        val tagVOList: List<ColoredCard>?,
        val balance: Amount?,
        val fcontable: String?,
        val fvalor: String?,
        val expandedConcept: MovementExpandedConcept
    ) :
        MovementModels(),
        Comparable<AccountMovementVO>,
        Serializable {
        /**
         * Orders by opTimeStamp only, so 100 against 200 gives -1, and equal stamps give 0 even
         * when the other fields differ and equals is false.
         */
        override operator fun compareTo(other: AccountMovementVO): Int =
            if (opTimeStamp < other.opTimeStamp) -1 else if (opTimeStamp == other.opTimeStamp) 0 else 1
    }

    /**
     * Every field except cardNumber has a default, so an instance can be built from the card
     * number alone. tagVOList and pocketName are var and can be reassigned after construction.
     */
    data class CardMovementVO(
        val num: String? = null,
        val date: String? = null,
        val typeFacDesc: String? = null,
        val commerce: String? = null,
        val population: String? = null,
        val concept: String? = null,
        val currency: String? = null,
        val opTimeStamp: Long = 0,
        val typeFac: Int? = null,
        val postalCode: String? = null,
        val numRefExt: Int? = null,
        val numExtract: Int? = null,
        val numMovement: Int? = null,
        val periodOpe: Int? = null,
        val periodFac: Int? = null,
        val monthlyFee: String? = null,
        val amountDue: Float? = null,
        val indicatorMovementAmortization: Boolean = false,
        val indicatorPeriodChange: Boolean = false,
        val indicatorPocketChange: Boolean = false,
        val indSelectMov: Boolean = false,
        val entityCode: Int? = null,
        val movementKey: String? = null,
        val numberAccountCard: Int? = null,
        val movementStateVO: ProductType? = null,
        val documentUrl: String? = null,
        val documentSize: String? = null,
        val debit: String? = null,
        val currencyHost: String? = null,
        val amount: Amount? = null,
        val importMaxAmortization: Long? = null,
        val impMaxAmortizationCents: Long? = null,
        val outStandingAmountCents: Long? = null,
        val monthlyFeeCents: Long? = null,
        val debitBool: Boolean = false,
        var tagVOList: MutableList<ColoredCard>? = null,
        val cardNumber: String,
        var pocketName: String? = null
    ) :
        MovementModels(),
        Comparable<CardMovementVO>,
        Serializable {
        // Same timestamp-only ordering as for account movements.
        override operator fun compareTo(other: CardMovementVO): Int =
            if (opTimeStamp < other.opTimeStamp) -1 else if (opTimeStamp == other.opTimeStamp) 0 else 1
    }

    data class BlockMovementVO(
        val description: String,
        val amount: Amount?,
        val creationDate: Date?,
        val automaticUnblockDate: Date?,
        val movementBackground: MovementBackground
    ) : MovementModels(), Serializable

    /**
     * amount is a String here, unlike the Amount type the other records use.
     */
    data class PlanMovementVO(
        val date: Date?,
        val title: String,
        val amount: String
    ) : MovementModels(), Serializable
}
