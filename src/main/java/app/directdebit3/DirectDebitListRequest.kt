/*
 * Serializable parameters for one direct-debit list page: account, optional type and state
 * filters, sort descending by default, and paging keys null on the first page.
 */
package app.directdebit3

import java.io.Serializable

data class DirectDebitListRequest(
    var account: String,
    var type: ClientType? = null,
    var state: DebitState? = null,
    var sort: SortOrder = SortOrder.Descending,
    val moreCd: String? = null,
    val moreSec: String? = null,
    val moreApp: String? = null,
    val isFirstPage: Boolean = true,
) : Serializable
