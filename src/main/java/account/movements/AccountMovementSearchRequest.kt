/*
 * Bundles the search criteria for one account's movements: optional date and cent-amount ranges,
 * concept text, and the urlMore and next paging values.
 */
package account.movements

import account.Account

data class AccountMovementSearchRequest(
    val account: Account,
    val dateFrom: Long? = null,
    val dateTo: Long? = null,
    val amountCentsFrom: String? = null,
    val amountCentsTo: String? = null,
    val concept: String? = null,
    val urlMore: String? = null,
    val next: Boolean? = null
)
