package favorite

/**
 * The favourite operation of an account as its personalization screen offers it: the chosen
 * operation's command name ([favorite], empty when none is chosen) among the account's
 * [availableOperations].
 */
data class FavoriteOptionVO(
    val favorite: String = "",
    val availableOperations: List<String>
)
