package app.remote.datasource

import app.banking.model.CallMeBackRequest
import app.banking.model.CallMeBackResponse
import app.banking.model.Result

/**
 * Asks the bank to call the customer back, in the suspend form that CallMeBackRepositoryImpl
 * implements (SessionRemoteDataSource.java is the compiled form). RequestSenderUseCase calls it
 * as fetchSession.
 */
interface SessionRemoteDataSource {

    suspend fun callMeBackUC(request: CallMeBackRequest): Result<CallMeBackResponse>

    suspend fun fetchSession(request: CallMeBackRequest): Result<CallMeBackResponse> =
        callMeBackUC(request)
}
