package app.api.contracts

import app.banking.model.Result
import app.syteza.contacts2.SytezaContactPref
import kotlinx.coroutines.flow.Flow

/**
 * The Syteza contact lookups. The Java form of this interface (AccountListSource.java) is its
 * decompiled shape, where the suspend functions take a Continuation.
 */
interface AccountListSource {

    /** Looks the contacts up, batch by batch; each answer is emitted as it arrives. */
    suspend fun observeAccounts(accountList: List<SytezaContactPref>): Flow<Result<List<SytezaContactPref>>>

    /**
     * Splits the contacts into those already known (first) and those still to be consulted
     * (second).
     */
    suspend fun partitionAccounts(accountList: List<SytezaContactPref>): Result<Pair<List<SytezaContactPref>, List<SytezaContactPref>>>
}
