/*
 * Serializable page of direct debits with a more flag and paging keys; every field defaults to
 * false or null.
 */
package app.directdebit3

import java.io.Serializable

data class DirectDebitListResponse(
    val more: Boolean = false,
    val moreCd: String? = null,
    val moreSec: String? = null,
    val moreApp: String? = null,
    var directDebits: List<DirectDebit>? = null
) : Serializable
