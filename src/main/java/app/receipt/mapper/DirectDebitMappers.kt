package app.receipt.mapper

import app.directdebit2.DirectDebitDeleteVO
import app.directdebit3.DirectDebitDeleteRequest

/**
 * The cancellation request for the direct debit the screen shows: its account, company and debit
 * ids, unchanged.
 */
fun DirectDebitDeleteVO.toDetailInfo(): DirectDebitDeleteRequest =
    DirectDebitDeleteRequest(accountNumber, companyCode, company, directDebitId)
