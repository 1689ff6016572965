/*
 * Serializable pair of a selected account card and commission cents, defaulting to zero.
 */
package app.payment.model

import app.accountselector.AccountCardSelectorItem
import java.io.Serializable

data class TalreLorSource(
        var cardSelectorItem: AccountCardSelectorItem? = null,

        var commissionCents: Long = 0
): Serializable
