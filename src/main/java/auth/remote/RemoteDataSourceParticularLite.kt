/*
 * Runs the lighter login variant of ParticularLoginService and maps the response into
 * Result<IdentificationResult>. Both methods build an ApiCall from the request and the network
 * provider alone, fetch it under the name from getServiceName, and convert the outcome. Unlike
 * RemoteDataSourceParticular, it saves no tag and passes no preference store.
 */
package auth.remote

import api.ApiCall
import api.ApiRequest
import com.braroto.abancanetwork.utils.NetworkIntegrationInterface
import com.braroto.login.data.particular.remote.dto.IdentificationParticularLiteDTO
import com.braroto.login.data.particular.remote.dto.IdentificationParticularRequestDTO
import app.solrodex.ParticularLoginService
import app.data.mapper2.toResultState
import app.identification.IdentificationResult
import mapping.toLiteState
import app.banking.model.Result
import app.errordata.BaseResult
import java.util.Hashtable

class RemoteDataSourceParticularLite(
    private val networkProvider: NetworkIntegrationInterface
) : ParticularLoginService {

    override suspend fun executeLoginV1(
        dto: IdentificationParticularRequestDTO,
        hashtable: Hashtable<String, String>
    ): Result<IdentificationResult> {
        // The three-argument ApiCall is used here, so the hashtable this method receives is not
        // passed on.
        val apiCall = ApiCall(
            ApiRequest(dto),
            IdentificationParticularLiteDTO::class.java,
            networkProvider
        )
        // Success data goes through toLiteState. A Failure whose error is null gives
        // Result.Failure(null).
        return when (val response = apiCall.fetch(getServiceName())) {
            is BaseResult.Success -> Result.Success(
                response.data.toLiteState()
            )
            is BaseResult.Failure -> Result.Failure(
                response.error?.toResultState()
            )
        }
    }

    override suspend fun executeLoginV2(
        dto: IdentificationParticularRequestDTO,
        hashtable: Hashtable<String, String>
    ): Result<IdentificationResult> {
        // The body is the same as executeLoginV1: both versions expect
        // IdentificationParticularLiteDTO and map it the same way.
        val apiCall = ApiCall(
            ApiRequest(dto),
            IdentificationParticularLiteDTO::class.java,
            networkProvider
        )
        return when (val response = apiCall.fetch(getServiceName())) {
            is BaseResult.Success -> Result.Success(
                response.data.toLiteState()
            )
            is BaseResult.Failure -> Result.Failure(
                response.error?.toResultState()
            )
        }
    }

    /**
     * This differs from the name in RemoteDataSourceParticular, so calls from this class fetch
     * under a separate service name.
     */
    fun getServiceName(): String {
        return "Autenticacion"
    }
}
