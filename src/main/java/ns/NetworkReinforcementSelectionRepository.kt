package ns

import api.ApiCall
import api.ApiRequest
import app.errordata.BaseResult
import app.permission2.ReinforcementSelection
import app.security2.ReinforcementSelectionRepository
import com.alnezo.data.remote.dto.ReinforcementSelectionResponseDTO
import com.braroto.abancanetwork.utils.NetworkIntegrationInterface
import reinforcement.ReinforcementSelectionMapper

/**
 * Sends a security reinforcement selection to the bank: the chosen option (RESULTADO_ACCION), the
 * permission it was about (PERMISO) and the terminal (TERMINAL_ID, this device's UUID), as one
 * command. The answer's RESULTADO comes back as the DTO; a failure is the server's error.
 */
class NetworkReinforcementSelectionRepository(
    private val networkProvider: NetworkIntegrationInterface
) : ReinforcementSelectionRepository {

    override suspend fun fetchReinforcementSelection(
        selection: ReinforcementSelection,
        value: String
    ): BaseResult<ReinforcementSelectionResponseDTO> {
        val request = ApiRequest(ReinforcementSelectionMapper.toReinforcementDto(selection, value))
        return ApiCall(
            request = request,
            responseType = ReinforcementSelectionResponseDTO::class.java,
            networkProvider = networkProvider
        ).fetch(SERVICE_NAME)
    }

    companion object {
        /** The operation the selection is sent under. */
        const val SERVICE_NAME = "RefuerzoPermisos"
    }
}
