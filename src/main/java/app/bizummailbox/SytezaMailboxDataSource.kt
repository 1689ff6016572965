package app.bizummailbox

import com.braroto.android_mailbox.data.syteza_mailbox.remote.model.SytezaMailboxPendingResponseDTO

/**
 * The Syteza mailbox data held in memory for the session: the pending requests as the bank last
 * sent them and the "new requests" flag. The mailbox repository reads the pending requests from
 * here before asking the bank; ClearAllCachesUseCase empties it with the other caches at logout.
 * The flag starts set, so the session's first mailbox asks for the requests (MailboxEnabledUseCase);
 * GetSytezaMailboxItemUC clears it once they are loaded.
 */
open class SytezaMailboxDataSource {

    private var pending: SytezaMailboxPendingResponseDTO? = null

    private var status: Boolean = true

    /** The pending requests last saved, or null when none are held. */
    @Synchronized
    fun getPending(): SytezaMailboxPendingResponseDTO? = pending

    @Synchronized
    fun savePending(response: SytezaMailboxPendingResponseDTO) {
        pending = response
    }

    /** Whether there are new requests to load; true until a load clears it. */
    @Synchronized
    fun getStatus(): Boolean = status

    @Synchronized
    fun setStatus(status: Boolean) {
        this.status = status
    }

    /** Drops the pending requests and sets the flag again, as at the start. */
    @Synchronized
    fun clear() {
        pending = null
        status = true
    }
}
