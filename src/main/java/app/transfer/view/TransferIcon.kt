package app.transfer.view

import com.teldelix.widgets.components.iconBank.IconBankView
import java.io.Serializable

/**
 * The icon a row of an internal transfer's summary is drawn with, and where its picture comes
 * from (a bank's logo for accounts, the card's image for cards).
 */
sealed class TransferIcon(open val source: IconBankView.Source? = null) : Serializable {
    data class Account(override val source: IconBankView.Source? = null) : TransferIcon(source)
    data class Card(override val source: IconBankView.Source? = null) : TransferIcon(source)
    data class VirtualCard(override val source: IconBankView.Source? = null) : TransferIcon(source)
    class DebitCard : TransferIcon()
}
