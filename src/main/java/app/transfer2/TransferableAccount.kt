package app.transfer2

import android.view.View
import app.account2.AccountCardStyle
import app.account2.AccountKind
import app.offer.ThemeColor
import payment.model.Choice
import java.io.Serializable

/**
 * The two visibility flags are computed once, from the availableOperations passed to the
 * constructor. Reassigning availableOperations later, or calling copy(), keeps the old
 * View.VISIBLE or View.GONE values.
 */
data class TransferableAccount(

    var alias: String? = null,

    var iban: String? = null,

    var hostCoin: String? = null,

    var number: String? = null,

    var swiftCode: String? = null,

    var balance: Long? = null,

    var notificationHashId: String? = null,

    var type: AccountKind? = AccountKind.ACCOUNT,

    var typeAccount: AccountCardStyle? = AccountCardStyle.Default,

    var typeDescription: String? = null,

    var cardType: Choice? = null,

    var availableOperations: List<String>? = ArrayList(),

    var transferableType: String? = null,

    var isObvaNix: Boolean = false,

    var quaviRa: Boolean = false,

    var quaviRaList: List<SendMoneyPocketVO>? = emptyList(),

    var preSelectedPocket: SendMoneyPocketVO? = null,

    var canShowInternalTransferableOption: Int = if (availableOperations?.contains(
            "TRANSFERENCIAS") == true) View.VISIBLE else View.GONE,

    var canShowTransferableOption: Int = if (availableOperations?.contains(
            "CONSULTA_MOVIMIENTOS") == true) View.VISIBLE else View.GONE,

    var profileIconUrl: String? = null,

    var owner: String? = null,

    var paymentMethodDescriptionOrBalance: String? = null,

    var paymentModality: Modality? = null,

    var accountCustomizedColor: ThemeColor? = null,

    val availableAmount: Long? = null,

    val creditCardDisposedAmount: Long? = null

) : Serializable {

    /**
     * Both must be non-null and non-empty. A blank string such as " " still counts as present.
     */
    fun hasIbanAndNumber(): Boolean {
        return iban != null && iban?.isNotEmpty() == true
                && number != null && number?.isNotEmpty() == true
    }

    /** [quaviRa] (an account with several pockets) under the name the internal transfer reads it by. */
    var isQuaviRa: Boolean
        get() = quaviRa
        @JvmName("setIsQuaviRa") set(value) { quaviRa = value }

    /** A virtual card: the bank's transferable list does not mark one, so it is false unless set. */
    var isVirtual: Boolean = false

    /** The holder's name and picture under the names the internal transfer summary reads. */
    val holder: String? get() = owner
    val imageUrl: String? get() = profileIconUrl

    /** The bank's entity code: the four digits after country and check digits in the IBAN. */
    val bankEntity: String?
        get() = iban?.filter { it.isLetterOrDigit() }?.takeIf { it.length >= 8 }?.substring(4, 8)
}
