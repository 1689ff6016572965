package app.card

import java.util.Date

/**
 * What changing the instalments or the pocket (payment method) of a card movement costs: the
 * commission, the first and the other fees and their dates. Amounts come as text and in cents;
 * instalments and interests only come with a pocket change.
 */
data class QuaviRaChangeCommission(
    val result: String,
    val commission: String,
    val commissionCents: Long,
    val commissionPercent: String,
    val firstFeeAmount: String,
    val centsFirstFeeAmount: Long?,
    val otherFeeAmount: String,
    val centsOtherFeeAmount: Long,
    val dateFirstFee: Date?,
    val dateOtherFee: String,
    val instalments: String? = null,
    val anualInterest: String? = null,
    val delayInterest: String? = null
) {
    /** The annual interest of the new pocket (TIPO_INTERES_ANUAL). */
    val annualInterest: String?
        get() = anualInterest
}
