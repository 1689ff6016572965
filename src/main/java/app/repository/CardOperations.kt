package app.repository

/**
 * The card session kept in the preferences: whether one is active, and resetting it.
 * [app.cards2.RepositoryImpl] implements it beside [CardRepository].
 */
interface CardOperations {

    /** Whether a card session is active. */
    fun hasPreferences(): Boolean

    /** Resets the card session. */
    fun clearPreferences()
}
