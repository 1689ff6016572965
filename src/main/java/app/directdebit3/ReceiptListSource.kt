package app.directdebit3

import java.io.Serializable

/**
 * The receipts of one direct debit, as the direct-debit detail asks for them (its constructor
 * names), read by the request mapper and the repository under the request's names. The last three
 * values are the paging cursor the previous page returned (its remittance, debit and table
 * numbers), which the detail keeps as concept and dates.
 */
data class ReceiptListSource(
    val accountId: String,
    val companyCode: String,
    val companyName: String,
    val directDebitCode: String,
    val concept: String? = null,
    val fromDate: String? = null,
    val toDate: String? = null,
    val isFirstTime: Boolean = true,
) : Serializable {
    val account: String get() = accountId
    val company: String get() = companyName
    /** The direct debit whose receipts are listed (the request's NUMERO_DOMICILIACION). */
    val reciveNumber: String get() = directDebitCode
    /** The same direct debit, as the key of the account's receipt cache. */
    val receiptId: String get() = directDebitCode
    val numAdd: String? get() = concept
    val reciveAddNumber: String? get() = fromDate
    val debitNumber: String? get() = toDate
    val isFirstPage: Boolean get() = isFirstTime
}
