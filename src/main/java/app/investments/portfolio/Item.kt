/*
 * Defines the serializable entries a holding lists. A plain item has a name and amount. A transfer
 * item adds an IBAN, an account, and current and previous amounts. A reference item has only a
 * code and id. Subclasses map their id and name onto the base identifier and label.
 */
package app.investments.portfolio

import app.offer.Amount
import app.resourceids3.FavoriteTransfer
import java.io.Serializable

sealed class Item(
    val code: String?,
    val identifier: String,
    val label: String = "",
    val amount: Long? = null,
    val type: Int = FavoriteTransfer.itemTypeDefault,
    val status: Int = FavoriteTransfer.itemStatusDefault
) : Serializable {

    /** The date pattern (a string resource) the item's date is shown with. */
    val dateFormat: Int
        get() = FavoriteTransfer.itemDateFormat

    class PlainItem(
        code: String?,
        id: String,
        name: String,
        amount: Long?
    ) : Item(code = code, identifier = id, label = name, amount = amount)

    class TransferItem(
        code: String?,
        id: String,
        name: String,
        amount: Long?,
        var iban: String,
        val account: String,
        val current: Amount?,
        val previous: Amount?
    ) : Item(code = code, identifier = id, label = name, amount = amount)

    /**
     * Takes the base defaults, so its label is empty and its amount is null.
     */
    class ReferenceItem(
        code: String?,
        id: String
    ) : Item(code = code, identifier = id)
}
