package hal.cash.data

import app.banking.model.Result
import app.rendazo.IxviRexRequest
import app.rendazo.IxviRexResponse

/**
 * Remote source for IxviRex requests, in its Kotlin suspend form (IxviRexRemoteDataSource.java
 * holds the compiled Java form). The implementation sends the request as executeIxviRex; the
 * repository asks for it as fetchCash.
 */
interface IxviRexRemoteDataSource {
    suspend fun executeIxviRex(ixviRexRequest: IxviRexRequest): Result<IxviRexResponse>

    suspend fun fetchCash(ixviRexRequest: IxviRexRequest): Result<IxviRexResponse> =
        executeIxviRex(ixviRexRequest)
}
