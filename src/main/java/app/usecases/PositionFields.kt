package app.usecases

import account.Account
import com.braroto.android_gp_manager.domain.model.bankobjects.card.CardModel

/*
 * The fields of the cached accounts and cards under the names the position use cases filter them
 * by. An item belongs to the hash id it is notified under, and the operations it is hidden from
 * are the ones disabled for it.
 */

/** The hash id of the account, the one it is notified under. */
val Account.ownerHashId: String
    get() = notificationHashId

/** The operations (by name) this account is hidden from. */
val Account.disabledOperations: List<String>
    get() = hidden

/** The hash id of the card, the one it is notified under. */
val CardModel.ownerHashId: String
    get() = notifHashId

/** The operations (by name) this card is hidden from. */
val CardModel.disabledOperations: List<String>
    get() = hidden

/** Whether the card can receive funds (null when the bank did not say). */
val CardModel.isActiveApple: Boolean?
    get() = destinationFunds
