package account.header

/**
 * What the account detail's header offers for the selected account: the operations it allows,
 * the one shown as its favourite, and whether an ownership certificate can be downloaded.
 */
data class AccountHeader(
    val availableOperations: List<String>,
    val favoriteOperation: String?,
    val hasOwnershipCertificate: Boolean
)
