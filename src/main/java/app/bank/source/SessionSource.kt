package app.bank.source

import app.banking.model.ViewState
import app.insurance2.FlatRateInfo
import kotlinx.coroutines.flow.Flow

/**
 * The client's insurance state. [getSession] answers at once from the cache; [refreshSession]
 * suspends and gives a Flow of ViewState (loading, then the answer).
 *
 * SessionSource.java is the decompiled (compiled Java) form of this interface, where the suspend
 * function takes a Continuation; its DataFlow is this Flow.
 */
interface SessionSource {

    fun getSession(): FlatRateInfo

    suspend fun refreshSession(): Flow<ViewState<FlatRateInfo>>
}
