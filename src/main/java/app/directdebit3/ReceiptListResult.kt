package app.directdebit3

import java.io.Serializable

/**
 * A page of a direct debit's receipts, as the response mapper builds it; the direct-debit detail
 * reads the paging cursor (remittance, debit and table numbers) back as its filter's concept and
 * dates and sends it with the next request.
 */
data class ReceiptListResult(
    val numRemAdeu: String? = null,
    val numAdeudoAdeu: String? = null,
    val numTableAdeu: String? = null,
    val more: Boolean = false,
    val receipts: List<Receipt>,
) : Serializable {
    val concept: String? get() = numRemAdeu
    val fromDate: String? get() = numAdeudoAdeu
    val toDate: String? get() = numTableAdeu
    val hasMore: Boolean get() = more
}
