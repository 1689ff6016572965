/*
 * Implements FundRepository by turning network results into domain Result values and passing local
 * flag calls to the beta status preferences. A network failure becomes a Redirect carrying the
 * mapped error, and that error is null when the failure holds none.
 */
package app.repository

import app.banking.model.DomainAction
import app.banking.model.Result
import app.beta.BetaStatus
import beta.prefs.BetaStatus as BetaStatusPreferences
import app.beta.remote.NetworkRepository
import app.beta.toBetaStatus
import app.data.mapper2.toResultState
import app.errordata.BaseResult
import app.repository2.FundRepository

class RepositoryImpl(
    private val cacheDataSource: BetaStatusPreferences,
    private val remoteDataSource: NetworkRepository
) : FundRepository {

    override suspend fun fetchLandingURL(): Result<String> {
        return when (val request = remoteDataSource.fetchLandingUrl()) {
            is BaseResult.Success -> {
                val result = request.data.urlName
                // A successful call whose urlName is null or empty still returns a Redirect with a
                // default DomainAction, so callers never get an empty URL as a Success.
                if (result.isNullOrEmpty()) Result.Redirect(DomainAction())
                else Result.Success(result)
            }

            is BaseResult.Failure -> Result.Redirect(request.error?.toResultState())
        }
    }

    override suspend fun fetchBetaStatus(): Result<BetaStatus> {
        return when (val request = remoteDataSource.fetchBetaStatus()) {
            is BaseResult.Success -> Result.Success(request.data.toBetaStatus())
            is BaseResult.Failure -> Result.Redirect(request.error?.toResultState())
        }
    }

    /**
     * disconnect calls enable on the preferences, and isActive reads isEnabled from the same
     * store.
     */
    override fun disconnect() = cacheDataSource.enable()

    override fun clearCache() = cacheDataSource.clear()

    override fun isActive(): Boolean = cacheDataSource.isEnabled()
}
