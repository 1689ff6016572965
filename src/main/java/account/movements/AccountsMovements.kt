/*
 * Holds one page of movements, with hasMore and urlMore as mutable paging fields.
 */
package account.movements

data class AccountsMovements(
    val movements: List<AccountMovement>,
    var hasMore: Boolean,
    var urlMore: String? = null
)
