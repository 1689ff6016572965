/*
 * Carries one transfer between accounts: origin and destination Transferables, concept, amount,
 * commission and optional periodic sending. It also holds a justify flag, a linked favorite, and
 * read-only pocket fields.
 */
package app.favorites

import app.account2.PeriodicSending
import app.account2.Transferable
import app.offer.Amount

data class InternalTransfer(
    private var clientContractId: String?,
    var originAccount: Transferable?,
    var destinationAccount: Transferable?,
    var concept: String?,
    var amount: Amount,
    var commissionAmount: Amount,
    var periodicSending: PeriodicSending?,
    var hasJustify: Boolean = false,
    var favorite: Favorite2? = null,
    var quaviRa: String? = null,
    val pocketOrigin: String? = null,
    val originPocketMonths: String? = null,
    val pocketDestination: String? = null
) {
    /**
     * Outside code can only change clientContractId through this setter, because the property
     * itself is private.
     */
    fun setClientContractId(clientContractId: String?) {
        this.clientContractId = clientContractId
    }
}
