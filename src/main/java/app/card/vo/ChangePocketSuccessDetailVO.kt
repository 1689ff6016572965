/*
 * Holds the fee count, commission, first fee date, annual rate text and payment method; every
 * field has a default, so it can be built with no arguments.
 */
package app.card.vo

import payment.model.InstalmentType

data class ChangePocketSuccessDetailVO(
    val feeNumber: Long? = 0,
    val commissionPercentage: String? = null,
    val commissionAmount: String? = null,
    val firstDateFee: String? = null,
    val equivalentAnnualTax: String? =null,
    val methodOfPayment: InstalmentType = InstalmentType.FixedFee
)
