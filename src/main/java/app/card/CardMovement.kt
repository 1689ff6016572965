/*
 * Holds one card movement as a value: a flat record of mostly optional fields plus the required
 * movementKey and cardNumber. compareTo orders movements by opTimeStamp alone, while equals and
 * hashCode walk every constructor property in the same order, so sorting and equality answer
 * different questions. tagList and pocketName are the only mutable properties, and both take part
 * in equality and hashing. The class implements Comparable for sorting and Serializable for Java
 * serialization.
 */
package app.card

import app.offer.Amount
import java.io.Serializable

/**
 * Every property except movementKey and cardNumber has a default: nullable fields start as null,
 * flags as false and opTimeStamp as 0. A movement built with just those two keys therefore sorts
 * before any movement with a positive timestamp.
 */
class CardMovement(
    val num: String? = null,
    val date: String? = null,
    val commerce: String? = null,
    val population: String? = null,
    val concept: String? = null,
    val currency: String? = null,
    val opTimeStamp: Long = 0,
    val typeFac: Int? = null,
    val typeFacDesc: String? = null,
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
    val movementKey: String,
    val numberAccountCard: Int? = null,
    val movementState: CardAction? = null,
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
    var tagList: MutableList<Tag>? = null,
    val cardNumber: String,
    var pocketName: String? = null
) : Comparable<CardMovement>, Serializable {
    /**
     * Orders movements by opTimeStamp alone, smallest value first, and no other field breaks ties.
     * Two movements with the same timestamp compare as 0 even when equals says they differ, and a
     * stable sort keeps them in their input order.
     */
    override fun compareTo(other: CardMovement): Int {
        return when {
            // For example, 100 against 200 gives -1, 200 against 200 gives 0, and 300 against 200
            // gives 1. Comparing explicitly avoids the overflow that subtracting two Long values
            // and narrowing the result to Int could cause.
            opTimeStamp < other.opTimeStamp -> -1
            opTimeStamp == other.opTimeStamp -> 0
            else -> 1
        }
    }

    /**
     * Two movements are equal only when every constructor property matches; properties are checked
     * in declaration order, returning at the first difference.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // CardMovement is final, so this check admits only CardMovement instances and keeps
        // equality symmetric.
        if (other !is CardMovement) return false

        if (num != other.num) return false
        if (date != other.date) return false
        if (commerce != other.commerce) return false
        if (population != other.population) return false
        if (concept != other.concept) return false
        if (currency != other.currency) return false
        if (opTimeStamp != other.opTimeStamp) return false
        if (typeFac != other.typeFac) return false
        if (typeFacDesc != other.typeFacDesc) return false
        if (postalCode != other.postalCode) return false
        if (numRefExt != other.numRefExt) return false
        if (numExtract != other.numExtract) return false
        if (numMovement != other.numMovement) return false
        if (periodOpe != other.periodOpe) return false
        if (periodFac != other.periodFac) return false
        if (monthlyFee != other.monthlyFee) return false
        if (amountDue != other.amountDue) return false
        if (indicatorMovementAmortization != other.indicatorMovementAmortization) return false
        if (indicatorPeriodChange != other.indicatorPeriodChange) return false
        if (indicatorPocketChange != other.indicatorPocketChange) return false
        if (indSelectMov != other.indSelectMov) return false
        if (entityCode != other.entityCode) return false
        if (movementKey != other.movementKey) return false
        if (numberAccountCard != other.numberAccountCard) return false
        if (movementState != other.movementState) return false
        if (documentUrl != other.documentUrl) return false
        if (documentSize != other.documentSize) return false
        if (debit != other.debit) return false
        if (currencyHost != other.currencyHost) return false
        if (amount != other.amount) return false
        if (importMaxAmortization != other.importMaxAmortization) return false
        if (impMaxAmortizationCents != other.impMaxAmortizationCents) return false
        if (outStandingAmountCents != other.outStandingAmountCents) return false
        if (monthlyFeeCents != other.monthlyFeeCents) return false
        if (debitBool != other.debitBool) return false
        // Lists compare element by element in order, so a null tagList and an empty one are not
        // equal. Editing the list, or reassigning tagList or pocketName, changes both equals and
        // hashCode, so don't mutate a movement while it is a key in a hash-based set or map.
        if (tagList != other.tagList) return false
        if (cardNumber != other.cardNumber) return false
        if (pocketName != other.pocketName) return false

        return true
    }

    /**
     * Folds the same properties as equals, in the same order, with the usual multiply-by-31 step;
     * Int overflow simply wraps around.
     */
    override fun hashCode(): Int {
        // A null property contributes 0: with num null and a date whose hash is 5, result is 31 *
        // 0 + 5 = 5 after the next line.
        var result = num?.hashCode() ?: 0
        result = 31 * result + (date?.hashCode() ?: 0)
        result = 31 * result + (commerce?.hashCode() ?: 0)
        result = 31 * result + (population?.hashCode() ?: 0)
        result = 31 * result + (concept?.hashCode() ?: 0)
        result = 31 * result + (currency?.hashCode() ?: 0)
        result = 31 * result + opTimeStamp.hashCode()
        result = 31 * result + (typeFac?.hashCode() ?: 0)
        result = 31 * result + (typeFacDesc?.hashCode() ?: 0)
        result = 31 * result + (postalCode?.hashCode() ?: 0)
        result = 31 * result + (numRefExt?.hashCode() ?: 0)
        result = 31 * result + (numExtract?.hashCode() ?: 0)
        result = 31 * result + (numMovement?.hashCode() ?: 0)
        result = 31 * result + (periodOpe?.hashCode() ?: 0)
        result = 31 * result + (periodFac?.hashCode() ?: 0)
        result = 31 * result + (monthlyFee?.hashCode() ?: 0)
        result = 31 * result + (amountDue?.hashCode() ?: 0)
        // Flags add 1 when true and 0 when false.
        result = 31 * result + (if (indicatorMovementAmortization) 1 else 0)
        result = 31 * result + (if (indicatorPeriodChange) 1 else 0)
        result = 31 * result + (if (indicatorPocketChange) 1 else 0)
        result = 31 * result + (if (indSelectMov) 1 else 0)
        result = 31 * result + (entityCode?.hashCode() ?: 0)
        // movementKey and cardNumber are non-null, so they are hashed without a fallback.
        result = 31 * result + movementKey.hashCode()
        result = 31 * result + (numberAccountCard?.hashCode() ?: 0)
        result = 31 * result + (movementState?.hashCode() ?: 0)
        result = 31 * result + (documentUrl?.hashCode() ?: 0)
        result = 31 * result + (documentSize?.hashCode() ?: 0)
        result = 31 * result + (debit?.hashCode() ?: 0)
        result = 31 * result + (currencyHost?.hashCode() ?: 0)
        result = 31 * result + (amount?.hashCode() ?: 0)
        result = 31 * result + (importMaxAmortization?.hashCode() ?: 0)
        result = 31 * result + (impMaxAmortizationCents?.hashCode() ?: 0)
        result = 31 * result + (outStandingAmountCents?.hashCode() ?: 0)
        result = 31 * result + (monthlyFeeCents?.hashCode() ?: 0)
        result = 31 * result + (if (debitBool) 1 else 0)
        // A null tagList adds 0 while an empty list adds 1, the List hash of no elements, matching
        // equals keeping them apart.
        result = 31 * result + (tagList?.hashCode() ?: 0)
        result = 31 * result + cardNumber.hashCode()
        result = 31 * result + (pocketName?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints every constructor property by name in declaration order. When adding a property,
     * extend this, equals and hashCode together.
     */
    override fun toString(): String {
        return "CardMovement(num=$num, date=$date, commerce=$commerce, population=$population, concept=$concept, " +
            "currency=$currency, opTimeStamp=$opTimeStamp, typeFac=$typeFac, typeFacDesc=$typeFacDesc, " +
            "postalCode=$postalCode, numRefExt=$numRefExt, numExtract=$numExtract, numMovement=$numMovement, " +
            "periodOpe=$periodOpe, periodFac=$periodFac, monthlyFee=$monthlyFee, amountDue=$amountDue, " +
            "indicatorMovementAmortization=$indicatorMovementAmortization, " +
            "indicatorPeriodChange=$indicatorPeriodChange, indicatorPocketChange=$indicatorPocketChange, " +
            "indSelectMov=$indSelectMov, entityCode=$entityCode, movementKey=$movementKey, " +
            "numberAccountCard=$numberAccountCard, movementState=$movementState, documentUrl=$documentUrl, " +
            "documentSize=$documentSize, debit=$debit, currencyHost=$currencyHost, amount=$amount, " +
            "importMaxAmortization=$importMaxAmortization, impMaxAmortizationCents=$impMaxAmortizationCents, " +
            "outStandingAmountCents=$outStandingAmountCents, monthlyFeeCents=$monthlyFeeCents, " +
            "debitBool=$debitBool, tagList=$tagList, cardNumber=$cardNumber, pocketName=$pocketName)"
    }
}
