/*
 * Adapts the remote data source to SytezaVerificationApi: each method wraps the old and new PIN in
 * a ChangePinRequest, sends it through one of two loaders and turns the BaseResult into a Result.
 * Success yields an empty response, so any payload from the loader is dropped.
 */
package app.deeplink.repository

import app.banking.model.Result
import app.syteza.service.SytezaVerificationApi
import app.data.mapper2.toResultState
import app.errordata.BaseResult
import app.pin.ChangePinRequest
import usecases.UseCase3.UseCaseEmpty

class RepositoryImpl(private val remoteDataSource: DeeplinkRepository): SytezaVerificationApi {
    /**
     * Sends the same ChangePinRequest as verifyCode, but through loadSecondary instead of
     * loadPrimary.
     */
    override suspend fun sendCode(
        oldPin: String,
        newPin: String
    ): Result<UseCaseEmpty> {
        return when (val result = remoteDataSource.loadSecondary(ChangePinRequest(oldPin, newPin))) {
            is BaseResult.Success -> Result.Response(UseCaseEmpty())
            is BaseResult.Failure -> Result.Failure(result.error?.let {
                // When the failure carries no error, the let is skipped and Result.Failure gets
                // null; otherwise the error is mapped with toResultState.
                toResultState(it)
            })
        }
    }

    /**
     * Uses loadPrimary and maps results exactly as sendCode does.
     */
    override suspend fun verifyCode(
        oldPin: String,
        newPin: String
    ): Result<UseCaseEmpty> {
        return when (val result = remoteDataSource.loadPrimary(ChangePinRequest(oldPin, newPin))) {
            is BaseResult.Success -> Result.Response(UseCaseEmpty())
            is BaseResult.Failure -> Result.Failure(result.error?.let { toResultState(it) })
        }
    }
}
