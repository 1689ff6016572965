package account.movements

/**
 * One page of an account's movements as the search returns it. Later pages are appended to the
 * first one's movements, which is why the list is mutable; hasMore and urlMore follow the last
 * page received (urlMore, when the service gives one, asks for the next page).
 */
data class AccountMovementsPage(
    val movements: MutableList<AccountMovement>,
    var hasMore: Boolean?,
    var urlMore: String? = null
)
