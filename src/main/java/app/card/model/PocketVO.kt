/*
 * Holds the state of one card pocket: its limits, transfer flags and deadline lists, plus mutable
 * fields for a chosen amount, instalment, payment method and card references. Being Serializable,
 * the whole object can be written out with Java serialization, and its hand-written toString
 * prints every field, including the mutable ones.
 */
package app.card.model

import app.offer.Instalment
import payment.model.InstalmentType
import java.io.Serializable

/**
 * Only originTransfer, destinationTransfer and amountDisposedCents lack defaults, so every
 * construction must pass them. The var fields can change after creation while the val fields stay
 * fixed, and methodOfPayment starts as InstalmentType.EndMonth unless given.
 */
data class PocketVO(
    var pocket: Int,
    val description: String = "",
    var methodOfPayment: InstalmentType = InstalmentType.EndMonth,
    val repaymentDeadlines: List<Instalment> = emptyList(),
    val purchaseDeadlines: List<Instalment> = emptyList(),
    val amountArranged: String = "",
    val amountMaxCents: Long = 0L,
    val originTransfer: Boolean,
    val destinationTransfer: Boolean,
    val minimumBalancePercentage: String = "",
    val paymentMethodChangeMultiples: String = "",
    val minimumFeeAmount: String = "",
    val amountDisposedCents: Long?,
    var amountCents: Long? = null,
    var amountPayment: Long? = null,
    var currencyHost: String? = null,
    var actualFeeCents: Long? = null,
    var amountPendiente: Float? = null,
    var instalment: Instalment? = null,
    var settledDeadlines: Int? = null,
    var isEnabled: Boolean = true,
    var isEnabledInstalments: Boolean = true,
    var isEnabledAmortizacion: Boolean = false,
    var instalments: List<Instalment> = emptyList(),
    var cardNumber: String = "",
    var movementNumber: Int = 0,
    var extractNumber: Int = 0,
    var entityCode: Int = 0,
    var accountNumberTarj: String = "",
    var refExtNumber: Int = 0
) : Serializable {

    /**
     * Replaces the generated data-class toString with the same field-by-field format, listing all
     * thirty constructor properties in declaration order; a property added to the constructor must
     * also be added here by hand or it will not appear in the output.
     */
    override fun toString(): String {
        return "PocketVO(pocket=$pocket, description=$description, methodOfPayment=$methodOfPayment, " +
                "repaymentDeadlines=$repaymentDeadlines, purchaseDeadlines=$purchaseDeadlines, amountArranged=$amountArranged, " +
                "amountMaxCents=$amountMaxCents, originTransfer=$originTransfer, destinationTransfer=$destinationTransfer, " +
                "minimumBalancePercentage=$minimumBalancePercentage, paymentMethodChangeMultiples=$paymentMethodChangeMultiples, " +
                "minimumFeeAmount=$minimumFeeAmount, amountDisposedCents=$amountDisposedCents, " +
                "amountCents=$amountCents, amountPayment=$amountPayment, currencyHost=$currencyHost, actualFeeCents=$actualFeeCents, " +
                "amountPendiente=$amountPendiente, instalment=$instalment, settledDeadlines=$settledDeadlines, isEnabled=$isEnabled, " +
                "isEnabledInstalments=$isEnabledInstalments, isEnabledAmortizacion=$isEnabledAmortizacion, instalments=$instalments, " +
                "cardNumber=$cardNumber, movementNumber=$movementNumber, extractNumber=$extractNumber, entityCode=$entityCode, " +
                "accountNumberTarj=$accountNumberTarj, refExtNumber=$refExtNumber)"
    }
}
