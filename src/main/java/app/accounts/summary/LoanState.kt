/*
 * Models a loan screen's state as a closed hierarchy with two cases. One is a new loan that
 * carries only an integer title. The other is a detail record of preformatted strings, a
 * percentage paid and an optional interest list. Both cases are Serializable, so either can be
 * passed whole.
 */
package app.accounts.summary

import app.finance.Interest
import app.resources9.ProductDefaults
import java.io.Serializable

sealed class LoanState : Serializable {
    /**
     * When no title is given, it defaults to ProductDefaults.newLoanTitle.
     */
    data class NewLoan(val title: Int = ProductDefaults.newLoanTitle) : LoanState(), Serializable
    /**
     * Amounts and dates arrive already as strings, so nothing is formatted here.
     * interestAndCommissions is the only nullable field.
     */
    data class LoanDetail(
        val chargeAccount: String,
        val loanNumber: String,
        val debtAmount: String,
        val totalAmount: String,
        val paidAmount: String,
        val nextAmortizeTotalAmount: String,
        val nextAmortizeBaseAmount: String,
        val nextAmortizeInterests: String,
        val nextAmortizeDate: String,
        val amortizationTime: String,
        val amortizeSystem: String,
        val formalisationDate: String,
        val formalisationYear: String,
        val expirationDate: String,
        val expirationYear: String,
        val changeDate: String,
        val waitingPeriod: String,
        val interestBillingPeriod: String,
        val capitalBillingPeriod: String,
        val interestAndCommissions: List<Interest>?,
        val type: String,
        val percentagePaid: Int,
        val warrantyDescription: String
    ) : LoanState(), Serializable
}
