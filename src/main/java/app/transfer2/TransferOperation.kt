/*
 * Models the finished transfer operations as a sealed, Serializable hierarchy of three data
 * classes, each handing its origin account and optional favorite transfer to the base class
 * through overridden properties. TransferVO can also be built from a periodic sending and an
 * operation reference. That constructor derives the periodicity and reference id from them and
 * then keeps the source objects in mutable body properties outside the data-class fields.
 */
package app.transfer2

import app.account2.Account
import app.offer.Amount
import java.io.Serializable

/**
 * Being sealed, a `when` over a TransferOperation can cover TransferVO, IxviRexVO and SytezaVO
 * exhaustively without an else branch.
 */
sealed class TransferOperation(
    open val originAccount: Account,
    open val favoriteTransfer: FavoriteTransfer?
) : Serializable {

    enum class TransferType {
        INTERNAL,
        TRANSFER
    }

    /**
     * With the primary constructor, every optional field defaults to null, so a plain TransferVO
     * carries no type, periodicity or reference.
     */
    data class TransferVO(
        val concept: String,
        val amount: Amount,
        override val originAccount: Account,
        val destinationAccount: Account,
        val periodicity: Periodicity? = null,
        override val favoriteTransfer: FavoriteTransfer? = null,
        val commissionAmount: Amount? = null,
        val trustedBeneficiary: Boolean? = null,
        val beneficiaryName: String? = null,
        val operationReference: String? = null,
        val type: TransferType? = null
    ) : TransferOperation(originAccount, favoriteTransfer) {

        /**
         * The form the transfer screen builds its result with: the periodic sending as the
         * customer set it up (its selected periodicity is the one shown), the full reference of
         * the operation (its id is [operationReference]) and the bank's support phone. The three
         * are kept beside the data-class fields, so equals and copy() ignore them.
         */
        constructor(
            concept: String,
            amount: Amount,
            originAccount: Account,
            destinationAccount: Account,
            periodicSending: PeriodicSendingVO?,
            reference: OperationReference,
            commissionAmount: Amount?,
            supportPhone: String? = null,
            type: TransferType? = null,
        ) : this(
            concept = concept,
            amount = amount,
            originAccount = originAccount,
            destinationAccount = destinationAccount,
            periodicity = periodicSending?.periodicitySelected,
            commissionAmount = commissionAmount,
            operationReference = reference.operationId,
            type = type,
        ) {
            // The class-body initializers below run during the primary constructor and set these
            // to null first, so the assignments here are the values that remain.
            this.periodicSending = periodicSending
            this.reference = reference
            this.supportPhone = supportPhone
        }

        /**
         * These stay out of hashCode and toString too, and a copy() result has all three back at
         * null.
         */
        var periodicSending: PeriodicSendingVO? = null
        var reference: OperationReference? = null
        var supportPhone: String? = null
    }

    /**
     * No parameter has a default, so callers must pass every nullable field explicitly, even when
     * it is null.
     */
    data class IxviRexVO(
        val concept: String,
        val amount: Amount,
        override val originAccount: Account,
        val destinationAccount: Account,
        val operationCode: String,
        val availableDate: String,
        override val favoriteTransfer: FavoriteTransfer?,
        val commissionAmount: Amount?,
        val confirmationPhone: String?,
        val operationReference: String?,
        val ticketNumber: String?
    ) : TransferOperation(originAccount, favoriteTransfer)

    /**
     * The boolean favorite is separate from the inherited favoriteTransfer, which may stay null
     * while favorite is true.
     */
    data class SytezaVO(
        val concept: String,
        val amount: Amount,
        override val originAccount: Account,
        val destinationAccount: Account,
        override val favoriteTransfer: FavoriteTransfer? = null,
        val isModeSend: Boolean = true,
        val favorite: Boolean,
        val withItemShowDetailMovement: Boolean? = false
    ) : TransferOperation(originAccount, favoriteTransfer)
}
