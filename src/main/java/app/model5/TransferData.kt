/*
 * Carries a money transfer in two serializable shapes: a form with the chosen account and
 * recipient objects, and a parameter set that refers to them by id strings.
 */
package app.model5

import app.transfer2.TransferableAccount
import java.io.Serializable

sealed class TransferData : Serializable {
    data class Form(
        var originAccountVO: TransferableAccount? = null,
        var recentRecipientVO: RecentRecipient? = null,
        var pinIxviRex: String = "",
        var amount: String = "",
        var expiryDate: Long = 0,
        var expiryDateFormatted: String = "",
        var concept: String = "",
        var phoneConfirmation: String? = null,
        var confirmation: String? = null,
        var favoriteId: String? = null,
    ) : TransferData()

    /**
     * Here `favoriteId` defaults to an empty string, while in `Form` it is nullable.
     */
    data class Parameters(
        var originAccountHashId: String? = null,
        var destinatary: String? = null,
        var pinIxviRex: String = "",
        var amount: String = "",
        var concept: String = "",
        var favoriteId: String = ""
    ) : TransferData()
}
