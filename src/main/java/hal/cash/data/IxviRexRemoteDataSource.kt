package hal.cash.data

import app.banking.model.Result
import app.rendazo.IxviRexRequest
import app.rendazo.IxviRexResponse

/**
 * Remote source for IxviRex requests, in its Kotlin suspend form (IxviRexRemoteDataSource.java
 * holds the compiled Java form). The network source sends the request as executeIxviRex; the
 * repository asks for it as fetchCash, the name the Java sources (DefaultTransferDataSource)
 * implement. Each name runs the other, so an implementation overrides one of the two.
 */
interface IxviRexRemoteDataSource {
    suspend fun executeIxviRex(ixviRexRequest: IxviRexRequest): Result<IxviRexResponse> =
        fetchCash(ixviRexRequest)

    suspend fun fetchCash(ixviRexRequest: IxviRexRequest): Result<IxviRexResponse> =
        executeIxviRex(ixviRexRequest)
}
