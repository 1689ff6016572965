/*
 * Three suspend calls each forward a request to WeltaNexApi and translate its BaseResult into
 * Result. submitRequest passes its StringPair as is, while the two step calls first convert their
 * request with a mapper and pass isProvisioned separately. On success the data is returned
 * directly, replaced by an empty value, or mapped, depending on the call.
 */
package app.weltanex.data

import app.banking.model.Result
import app.data.mapper2.toResultState
import app.errordata.BaseResult
import app.network.RequestHandler
import app.weltanex.WeltaNexApi
import app.weltanex.mapper.toStep1Request
import app.weltanex.mapper.toStep1Result
import app.weltanex.mapper.toStep2Request
import app.quatador.WeltaNexStep1Request
import app.quatador.WeltaNexStep2Request
import app.quatador.RecoveryPinStep1Result
import pair.StringPair
import usecases.UseCase3.UseCaseEmpty

/**
 * Adapts WeltaNexApi results to Result. Every failure becomes Result.Redirect, which holds a
 * null state when the error is null.
 */
class WeltaNexRepositoryImpl(
    private val remoteDataSource: WeltaNexApi
) : RequestHandler {

    /**
     * Returns the API's success data unchanged as the UseCaseEmpty result.
     */
    override suspend fun submitRequest(request: StringPair): Result<UseCaseEmpty> {
        val response = remoteDataSource.fetchRecoveryParams(request)
        return when (response) {
            is BaseResult.Success ->
                Result.Success(response.data)

            is BaseResult.Failure ->
                Result.Redirect(response.error?.toResultState())
        }
    }

    override suspend fun submitSignature(request: WeltaNexStep2Request): Result<UseCaseEmpty> {
        // isProvisioned is read from the original request, not the mapped one, and sent beside it.
        val apiRequest = request.toStep2Request()
        val response = remoteDataSource.submitStep2(
            request = apiRequest,
            isProvisioned = request.isProvisioned
        )
        // Response data is ignored on success; a fresh UseCaseEmpty is returned.
        return when (response) {
            is BaseResult.Success ->
                Result.Success(UseCaseEmpty())

            is BaseResult.Failure ->
                Result.Redirect(response.error?.toResultState())
        }
    }

    override suspend fun fetchResult(request: WeltaNexStep1Request): Result<RecoveryPinStep1Result> {
        val apiRequest = request.toStep1Request()
        val response = remoteDataSource.submitStep1(
            request = apiRequest,
            isProvisioned = request.isProvisioned
        )
        // Success data is converted with toStep1Result before wrapping.
        return when (response) {
            is BaseResult.Success ->
                Result.Success(response.data.toStep1Result())

            is BaseResult.Failure ->
                Result.Redirect(response.error?.toResultState())
        }
    }

}
