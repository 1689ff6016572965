package app.repository2

import app.banking.model.Result
import app.beta.BetaStatus

/**
 * The beta programme's data: the landing page and the customer's beta status from the bank, and
 * the locally kept "beta on" flag. The Java form of this interface (FundRepository.java) is its
 * decompiled shape, where the suspend functions take a Continuation.
 */
interface FundRepository {

    /** The URL of the beta landing page; a missing or empty one is not a success. */
    suspend fun fetchLandingURL(): Result<String>

    /** Whether the customer has beta on and whether beta is allowed for them. */
    suspend fun fetchBetaStatus(): Result<BetaStatus>

    /** Clears the locally kept flag. */
    fun clearCache()

    /** Whether the locally kept flag is on. */
    fun isActive(): Boolean

    /** Turns the locally kept flag on. */
    fun disconnect()
}
