/*
 * Sends the PIN validation login request in two versions and turns the network outcome into the
 * app's Result type. Each method wraps the DTO in an ApiRequest, saves its own tag in the
 * preference store, and builds an ApiCall from the response DTO class, the network provider, the
 * caller's hashtable and that same store. It then fetches under the shared service name and maps
 * the success data or the error.
 */
package auth.remote

import api.ApiCall
import api.ApiRequest
import api.PreferenceStore
import com.braroto.abancanetwork.utils.NetworkIntegrationInterface
import com.braroto.login.data.particular.remote.dto.IdentificationParticularDTO
import com.braroto.login.data.particular.remote.dto.IdentificationParticularRequestDTO
import com.braroto.login.data.particular.remote.dto.IdentificationParticularV2DTO
import app.solrodex.ParticularLoginService
import app.permissions2.BaseResult as LoginResult
import app.data.mapper2.toResultState
import mapping.toParticularState
import mapping.toParticularStateV2
import app.banking.model.Result
import app.errordata.BaseResult
import java.util.Hashtable

class RemoteDataSourceParticular(
    private val networkProvider: NetworkIntegrationInterface,
    private val performanceProvider: PreferenceStore
) : ParticularLoginService {

    // Tags passed to the performance provider before each call
    private val pinV1Tag = "ValidacionPIN.V1"
    private val pinV2Tag = "ValidacionPIN.V2"

    override suspend fun executeLoginV1(
        dto: IdentificationParticularRequestDTO,
        hashtable: Hashtable<String, String>
    ): Result<LoginResult> {
        val request = ApiRequest(dto)
        // The tag is saved before the ApiCall is built and fetched, so it is already in the store
        // that ApiCall receives when the request runs.
        performanceProvider.save(pinV1Tag)
        val apiCall = ApiCall(
            request, IdentificationParticularDTO::class.java, networkProvider,
            hashtable, performanceProvider
        )
        // The when covers both BaseResult cases. A Failure with a null error still yields
        // Result.Failure(null) because of the safe call.
        return when (val response = apiCall.fetch(getServiceName())) {
            is BaseResult.Success -> Result.Success(
                response.data.toParticularState()
            )
            is BaseResult.Failure -> Result.Failure(
                response.error?.toResultState()
            )
        }
    }

    override suspend fun executeLoginV2(
        dto: IdentificationParticularRequestDTO,
        hashtable: Hashtable<String, String>
    ): Result<LoginResult> {
        val request = ApiRequest(dto)
        // This differs from executeLoginV1 only in the saved tag, the V2 response class and the V2
        // mapper. The service name stays the same.
        performanceProvider.save(pinV2Tag)
        val apiCall = ApiCall(
            request,
            IdentificationParticularV2DTO::class.java,
            networkProvider, hashtable, performanceProvider
        )
        return when (val response = apiCall.fetch(getServiceName())) {
            is BaseResult.Success -> Result.Success(
                response.data.toParticularStateV2()
            )
            is BaseResult.Failure -> Result.Failure(
                response.error?.toResultState()
            )
        }
    }

    /**
     * Both versions fetch under this one name, so they are told apart only by the response class
     * and the tag saved beforehand.
     */
    fun getServiceName(): String {
        return "ValidacionPIN"
    }
}
