package app.syteza.pending

import app.errordata.BaseResult
import com.braroto.android_mailbox.data.syteza_mailbox.remote.model.SytezaMailboxPendingResponseDTO

/**
 * The bank's list of pending Syteza mailbox requests. SytezaMailboxPendingSource.java is the
 * decompiled (compiled Java) form of this interface, where the suspend function takes a
 * Continuation.
 */
interface SytezaMailboxPendingSource {
    suspend fun fetchPending(): BaseResult<SytezaMailboxPendingResponseDTO>
}
