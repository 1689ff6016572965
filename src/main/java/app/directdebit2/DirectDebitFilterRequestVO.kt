/*
 * A filter request for direct debits: an order that defaults to Old, plus three optional strings
 * that default to null.
 */
package app.directdebit2

data class DirectDebitFilterRequestVO(
    val order: OrderType = OrderType.Old,
    val moreSec: String? = null,
    val moreCd: String? = null,
    val moreApp: String? = null
)
