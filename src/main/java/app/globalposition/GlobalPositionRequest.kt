/*
 * Carries a credit-accounts support flag and an optional favorites version.
 */
package app.globalposition

data class GlobalPositionRequest(
    val supportCreditsAccounts: Boolean,
    val favoritesVersion: String? = null
)
