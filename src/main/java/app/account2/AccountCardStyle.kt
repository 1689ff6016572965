package app.account2

import app.offer.ThemeColor
import com.teldelix.widgets.components.iconBank.IconBankView
import java.io.Serializable

/**
 * How an account or card is drawn in the selectors and summaries of the transfer screens.
 * Serializable, because it travels inside TransferableAccount and the operation VOs.
 */
sealed class AccountCardStyle : Serializable {

    /** One of the customer's own accounts, drawn with the bank's account colour. */
    object Default : AccountCardStyle()

    /** A card, drawn with the card's image, which is looked up by its number. */
    data class Card(val number: String?) : AccountCardStyle()

    /**
     * An account that is not one of the customer's own: its icon is picked from the account
     * number (the bank code inside the IBAN). swiftCode is set for foreign accounts.
     */
    data class BankIcon(
        val number: String?,
        val swiftCode: String? = null,
        val selected: Boolean = false,
    ) : AccountCardStyle()

    /**
     * One of the customer's own accounts that the customer gave a colour of its own: drawn with
     * that colour instead of the bank's (a null colour draws it as [Default]).
     */
    data class Colored(val color: ThemeColor?) : AccountCardStyle()

    /**
     * A person reached by mobile phone (IxviRex cash, instant payments): drawn with the contact's
     * picture or initials. Both fields are empty in [DEFAULT].
     */
    data class Contact(
        val mobilePhone: String? = null,
        val name: String? = null,
    ) : AccountCardStyle()

    /**
     * A row drawn without an icon, holding only its texts (a phone recipient, a receipt's issuer,
     * or no account picked yet).
     */
    object Plain : AccountCardStyle()

    /** An account or card drawn with the icon that [icon] configures. */
    data class Icon(val icon: IconBankView.Configuration) : AccountCardStyle()

    /** One of the customer's own accounts drawn with the icon configuration it was given. */
    data class Custom(val configuration: IconBankView.Configuration) : AccountCardStyle()

    /** The style an account gets when nothing else is known about it. */
    object Style {
        @JvmField
        val DEFAULT: AccountCardStyle = Default
    }

    /**
     * The constant that adapters compare a style with to tell the customer's own accounts. As a
     * style of its own, it marks an account typed in the receiver sheet with a SWIFT code.
     */
    object AccountTypeConstants : AccountCardStyle() {
        @JvmField
        val accountType: AccountCardStyle = Default
    }

    /** An account typed in the receiver sheet with a valid IBAN and no SWIFT code. */
    object AccountTypeBasic : AccountCardStyle()

    /** What the receiver sheet reports when the typed IBAN is not valid. */
    object AccountTypeEmpty : AccountCardStyle()

    companion object {
        /** No account or card picked yet: [AccountTypeEmpty]. */
        @JvmField
        val Empty: AccountCardStyle = AccountTypeEmpty

        /** The empty contact style; callers copy it with the recipient's phone and name. */
        @JvmField
        val DEFAULT: Contact = Contact()

        /**
         * Cards get a card icon with their number; an account without a number is drawn as an own
         * account; any other account gets the bank icon of its number.
         */
        @JvmStatic
        fun create(
            number: String?,
            swiftCode: String?,
            selected: Boolean = false,
            isCard: Boolean = false,
        ): AccountCardStyle = when {
            isCard -> Card(number)
            number.isNullOrBlank() -> Default
            else -> BankIcon(number, swiftCode?.takeIf { it.isNotBlank() }, selected)
        }
    }
}
