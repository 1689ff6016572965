@file:JvmName("LoanStateMappers")

package app.accounts.summary

import app.finance.Loan
import java.util.Locale

/**
 * Kotlin forms of the loan mappers of [TransactionMappersKt]: the loan as the display-ready
 * [LoanState.LoanDetail] that the list and the detail screens draw.
 */
fun Loan.toReceiptDetails(locale: Locale): LoanState.LoanDetail =
    TransactionMappersKt.toReceiptDetails(this, locale)

/** The rows of the loan's additional-info screen, in display order. */
fun toInfoList(loan: LoanState.LoanDetail, locale: Locale): List<DetailItem> =
    TransactionMappersKt.toInfoList(loan, locale)
