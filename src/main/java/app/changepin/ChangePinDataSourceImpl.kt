/*
 * Sends a change-PIN request either as a plain network call or through TalratiaSecureCommand. Both
 * paths convert the ChangePinRequest with toChangePinRequestDto and wrap it in ApiRequest. Both
 * fetch under the same service name. Each rebuilds only the Success case and hands a Failure back
 * as it came. Callers pick the path by choosing loadPrimary or loadSecondary, since the class
 * holds no state beyond its two providers and the name.
 */
package app.changepin

import api.ApiCall
import api.ApiRequest
import api.TalratiaSecureCommand
import app.changepin.mapper.toChangePinRequestDto
import app.deeplink.repository.DeeplinkRepository
import app.errordata.BaseResult
import app.pin.ChangePinRequest
import app.session.TalratiaCommands
import com.braroto.abancanetwork.utils.NetworkIntegrationInterface
import com.braroto.changepin.data.remote.dto.ChangePinResultDto
import com.braroto.core2.data.model.EmptyResponseDTO
import usecases.Pocket

class ChangePinDataSourceImpl(
    private val networkProvider: NetworkIntegrationInterface,
    private val talratiaProvider: TalratiaCommands
) : DeeplinkRepository {
    /**
     * Both load methods pass this name to fetch, so they target the same backend service.
     */
    private val serviceName: String = "CambiarPIN"

    /**
     * Plain network call. The body is read as EmptyResponseDTO and ignored, so success maps to a
     * fresh Pocket.ClearVelroLiaRequest.
     */
    override suspend fun loadPrimary(request: ChangePinRequest): BaseResult<Pocket.ClearVelroLiaRequest> {
        val apiRequest = ApiRequest(request.toChangePinRequestDto())

        val baseRequest = ApiCall(
            request = apiRequest,
            responseType = EmptyResponseDTO::class.java,
            networkProvider = networkProvider
        )

        // A Failure passes through unchanged, so callers see the error exactly as fetch reported
        // it.
        return when (val result = baseRequest.fetch(serviceName)) {
            is BaseResult.Success -> BaseResult.Success(Pocket.ClearVelroLiaRequest())
            is BaseResult.Failure -> result
        }
    }

    /**
     * Same request, sent through TalratiaSecureCommand. Its ChangePinResultDto body is also
     * dropped, so both paths return the same success value.
     */
    override suspend fun loadSecondary(request: ChangePinRequest): BaseResult<Pocket.ClearVelroLiaRequest> {
        val apiRequest = ApiRequest(request.toChangePinRequestDto())

        // Unlike ApiCall, this command is built from positional arguments and also needs
        // talratiaProvider.
        val secureRequest = TalratiaSecureCommand(
            apiRequest,
            ChangePinResultDto::class.java,
            networkProvider,
            talratiaProvider
        )

        // The secure path ends the same way as loadPrimary, so the two methods can be swapped
        // without callers noticing.
        return when (val result = secureRequest.fetch(serviceName)) {
            is BaseResult.Success -> BaseResult.Success(Pocket.ClearVelroLiaRequest())
            is BaseResult.Failure -> result
        }
    }

}
