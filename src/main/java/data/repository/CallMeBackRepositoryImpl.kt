/*
 * Converts a domain call-me-back request into a DTO and sends it through the injected remote
 * source. It then maps the BaseResult reply into the app's Result type: success data becomes a
 * CallMeBackResponse, and a failure becomes a Redirect.
 */
package data.repository

import app.banking.model.CallMeBackRequest
import app.banking.model.CallMeBackResponse
import app.banking.model.Result
import app.data.mapper2.toCallMeBackRequestDTO
import app.data.mapper2.toCallMeBackResponse
import app.data.mapper2.toTimeoutOnlyResult
import app.errordata.BaseResult
import app.remote.datasource.SessionRemoteDataSource
import multipartupload.CallMeBackRepository

class CallMeBackRepositoryImpl(
    private val remoteDataSource: CallMeBackRepository
) : SessionRemoteDataSource {

    override suspend fun callMeBackUC(
        request: CallMeBackRequest
    ): Result<CallMeBackResponse> {
        val requestDTO = request.toCallMeBackRequestDTO()
        val result = remoteDataSource.requestCallMeBack(requestDTO)
        // A Failure whose error is null yields Result.Redirect(null), because the safe call skips
        // toTimeoutOnlyResult.
        return when(result) {
            is BaseResult.Success -> Result.Success(result.data.toCallMeBackResponse())
            is BaseResult.Failure -> Result.Redirect(result.error?.toTimeoutOnlyResult())
        }
    }
}
