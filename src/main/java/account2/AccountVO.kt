/*
 * Holds an account's display data: the balance and title fields as text, plus optional credit,
 * ownership, colour and visibility details.
 */
package account2

data class AccountVO(
    var available: String = "",
    val title: String = "",
    val iban: String = "",
    val alias: String = "",
    var blockedAmount: String? = null,
    var creditConsumed: String? = null,
    var creditProgress: Int? = null,
    val holders: String? = null,
    val ownership: String? = null,
    val accountNumber: String? = null,
    val customizedColor: Int? = null,
    val isVisible: Boolean? = null,
    var canFetchBlockMovements: Boolean = false
)
