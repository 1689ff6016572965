package app.receipt.mapper

import app.directdebit2.DirectDebitDeleteVO
import app.directdebit2.DirectDebitItem
import app.directdebit3.DirectDebit
import app.directdebit3.DirectDebitDeleteRequest
import receipt.mapper.ReceiptTransformers
import java.util.Locale

/**
 * The cancellation request for the direct debit the screen shows: its account, company and debit
 * ids, unchanged.
 */
fun DirectDebitDeleteVO.toDetailInfo(): DirectDebitDeleteRequest =
    DirectDebitDeleteRequest(accountNumber, companyCode, company, directDebitId)

/** The direct debit as the detail's header item (receipt.mapper.ReceiptTransformers.toDetailItem). */
fun DirectDebit.toDetailItem(locale: Locale): DirectDebitItem = ReceiptTransformers.toDetailItem(this, locale)
