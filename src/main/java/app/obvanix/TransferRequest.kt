/*
 * Models a transfer request in two shapes under one sealed Serializable parent: flat Parameters
 * with ids, an IBAN and a cents amount, and a Form holding full account, commission and favorite
 * objects. Both are mutable data classes, so fields can be filled in step by step. Form derives a
 * card-to-account flag and read-only aliases from its own fields.
 */
package app.obvanix

import app.account2.AccountKind
import app.offer.Amount
import app.transfer2.PeriodicSendingVO
import app.transfer2.TransferableAccount
import java.io.Serializable

/**
 * Sealed, so every request is either Parameters or Form, and a when over it can be exhaustive
 * without an else branch.
 */
sealed class TransferRequest : Serializable {
    data class Parameters(
        var originHashId: String? = null,
        var destinationIban: String? = null,
        var concept: String = "",
        var centsAmount: Long? = null,
        var hasJustify: Boolean = false,
        var pocketOrigin: String? = null,
        var pocketDestination: String? = null,
        var installmentNumber: String? = null,
        var showSimulation: String? = null,
        var favoriteId: String? = null
    ) : TransferRequest(), Serializable

    /**
     * clientContractId defaults to an empty string rather than null, unlike the other ids, and
     * amount defaults to an Amount whose four parts are all null.
     */
    data class Form(
        var clientContractId: String? = "",
        var sourceAccountVO: TransferableAccount? = null,
        var destinationAccountVO: TransferableAccount? = null,
        var commissionVO: CommissionVO? = null,
        var concept: String = "",
        var amount: Amount = Amount(null, null, null, null),
        var periodicSendingVO: PeriodicSendingVO? = null,
        var hasJustify: Boolean = false,
        var favoriteVO: ObvaNixInfo? = null,
        var favoriteId: String? = null,
        var quaviRa: String = "",
        var pocketOrigin: String? = null,
        var originPocketMonths: String? = null,
        var pocketDestination: String? = null,
        var obvaNixCommissionVO: ObvaNixCommissionVO? = null
    ) : TransferRequest(), Serializable {

        /**
         * False when either side is null or isObvaNix is null; a card source must also be
         * ObvaNix.
         */
        val isCardToAccountTransfer: Boolean
            get() = sourceAccountVO?.type == AccountKind.CARD &&
                    destinationAccountVO?.type == AccountKind.ACCOUNT &&
                    (sourceAccountVO?.isObvaNix ?: false)

        /** The form's parts under the names the internal transfer screen reads them by. */
        val originAccount: TransferableAccount? get() = sourceAccountVO
        val destinationAccount: TransferableAccount? get() = destinationAccountVO
        val description: String get() = concept
        val schedule: PeriodicSendingVO? get() = periodicSendingVO
    }
}
