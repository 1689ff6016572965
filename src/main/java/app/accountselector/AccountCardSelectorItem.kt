/*
 * Holds one account or card entry for a selector as a serializable value. Its extra read-only
 * properties expose the constructor fields again under other names.
 */
package app.accountselector

import app.offer.ThemeColor
import payment.model.Choice
import java.io.Serializable

/**
 * Only alias, notifHashId, balance and hostCoin are required; itemType defaults to ACCOUNT and
 * every other field defaults to null.
 */
data class AccountCardSelectorItem(val alias: String,
                                   val notifHashId: String,
                                   val balance: Long,
                                   val creditCardDisposedAmount: Long? = null,
                                   val hostCoin: String,
                                   val itemType: ItemType = ItemType.ACCOUNT,
                                   val iban: String? = null,
                                   val accountNumber: String? = null,
                                   val number: String? = null,
                                   val cardType: Choice? = null,
                                   val accountCustomizedColor: ThemeColor? = null
) : Serializable {
    /** The selector sheet's rows (account.selector.AccountCardAdapter) read the fields under these names. */
    val choice: Choice? get() = cardType
    /**
     * Each alias reads its backing field on every call, so the two names never differ; equality
     * and serialization cover only the constructor fields.
     */
    val amount: Long get() = balance
    /** A credit card's disposed amount, shown when the card is the destination. */
    val targetAmount: Long? get() = creditCardDisposedAmount
    val currency: String get() = hostCoin
    val type: ItemType get() = itemType
    val accountIcon: ThemeColor? get() = accountCustomizedColor
    val cardIcon: String? get() = number
}
