package app.personalize

/**
 * Changes to the alias, colour and visibility of the user's accounts, confirmed with the session
 * PIN. A null list is sent as null.
 */
data class AccountUpdateRequest(
    val accounts: List<PersonalizeAccount>?,
    val pin: String?
)
