/*
 * Models portfolio holdings as three kinds: stock, deposit and fund. Each kind binds its own item
 * subtype and passes its own scale, weight, rank and level constants to the base constructor. Each
 * kind also derives enabled and limit from its item count, so those values are fixed when the
 * holding is constructed.
 */
package app.investments.portfolio

import app.offer.Amount
import app.resourceids3.FavoriteTransfer
import app.resourceids3.IconIds
import app.resourceids3.StringIds

sealed class Holding(
    open val amount: Amount? = null,
    open val items: List<Item>? = null,
    val scale: Int,
    val weight: Int,
    val rank: Int,
    val enabled: Boolean = false,
    val visible: Boolean = false,
    unused: Boolean = false,
    val limit: Int = 0,
    val level: Int = FavoriteTransfer.defaultLevel
) {

    /**
     * With two items, enabled is true and limit is 2. With one item, enabled is false. With null
     * items, enabled is false and limit is 0.
     */
    data class Stock(
        override val items: List<Item.ReferenceItem>?,
        override val amount: Amount?
    ) : Holding(
        amount = amount,
        items = items,
        scale = FavoriteTransfer.stockScale,
        weight = IconIds.stockWeight,
        rank = StringIds.stockRank,
        enabled = items.orEmpty().size > 1,
        visible = true,
        limit = items.orEmpty().size
    )

    /**
     * Unlike Stock and Fund, Deposit is not a data class and leaves visible at its false default.
     */
    class Deposit(
        override val items: List<Item.TransferItem>?,
        override val amount: Amount?
    ) : Holding(
        amount = amount,
        items = items,
        scale = FavoriteTransfer.depositScale,
        weight = IconIds.depositWeight,
        rank = StringIds.depositRank,
        enabled = items.orEmpty().size > 1,
        limit = items.orEmpty().size
    )

    data class Fund(
        override val items: List<Item.PlainItem>?,
        override val amount: Amount?
    ) : Holding(
        amount = amount,
        items = items,
        scale = FavoriteTransfer.fundScale,
        weight = IconIds.fundWeight,
        rank = StringIds.fundRank,
        enabled = items.orEmpty().size > 1,
        visible = true,
        limit = items.orEmpty().size,
        level = FavoriteTransfer.fundLevel
    )

    // Intentionally does nothing.
    fun setEnabled(enabled: Boolean) {}
}
