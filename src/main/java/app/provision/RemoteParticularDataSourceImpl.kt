/*
 * Sends the three particular-provisioning requests (init, check, second factor) and returns each
 * response as a BaseResult typed by the DTO class token passed in. Every call wraps its DTO in
 * ApiRequest, builds a command with an activation value and the networkProvider, and runs fetch
 * with a fixed label. The check is the only call whose route depends on session state:
 * checkProvision reads isSecure on each call and picks one of the two public check helpers, which
 * share the label ProvisionCheck.
 */
package app.provision

import api.ActivaNetworkCommand
import api.ApiRequest
import api.TalratiaActivaCommand
import app.errordata.BaseResult
import app.session.SessionSettings
import app.session.TalratiaCommands
import com.braroto.abancanetwork.utils.NetworkIntegrationInterface
import com.braroto.provision.data.particular.remote.dto.ParticularProvisionCheckRequestDTO
import com.braroto.provision.data.particular.remote.dto.ParticularProvisionCheckResponseDTO
import com.braroto.provision.data.particular.remote.dto.ParticularProvisionInitRequestDTO
import com.braroto.provision.data.particular.remote.dto.ParticularProvisionInitResponseDTO
import com.braroto.provision.data.particular.remote.dto.ParticularProvisionSecondFactorRequestDTO
import com.braroto.provision.data.particular.remote.dto.ParticularProvisionSecondFactorResponseDTO

/**
 * Routes the three provisioning calls. Only the check can go through Talratia; init and second
 * factor always use the plain network command.
 */
class RemoteParticularDataSourceImpl(
    private val networkProvider: NetworkIntegrationInterface,
    private val talratiaProvider: TalratiaCommands,
    private val provisionProvider: SessionSettings,
) : ParticularProvisionService {
    /**
     * The activation value comes from the caller as a separate argument, not from the DTO, and is
     * passed straight to the command.
     */
    override suspend fun initProvision(
        dto: ParticularProvisionInitRequestDTO,
        nActiva: String,
    ): BaseResult<ParticularProvisionInitResponseDTO> =
        ActivaNetworkCommand(
            ApiRequest(dto),
            nActiva,
            ParticularProvisionInitResponseDTO::class.java,
            networkProvider,
        ).fetch("ProvisionInit")

    // Secure sessions send the check through the Talratia-protected command
    override suspend fun checkProvision(dto: ParticularProvisionCheckRequestDTO): BaseResult<ParticularProvisionCheckResponseDTO> =
        when (provisionProvider.isSecure) {
            // Only true picks this branch; any other value falls through to the remote path.
            true -> checkProvisionTalratia(dto)
            else -> checkProvisionRemote(dto)
        }

    /**
     * Same shape as initProvision; only the response class and the fetch label differ.
     */
    override suspend fun secondFactorProvision(
        dto: ParticularProvisionSecondFactorRequestDTO,
        nActiva: String,
    ): BaseResult<ParticularProvisionSecondFactorResponseDTO> =
        ActivaNetworkCommand(
            ApiRequest(dto),
            nActiva,
            ParticularProvisionSecondFactorResponseDTO::class.java,
            networkProvider,
        ).fetch("ProvisionSecondFactorCall")

    /**
     * Here the activation value is read from dto.nActiva; being public, this helper can be called
     * directly and then skips the isSecure check.
     */
    suspend fun checkProvisionRemote(dto: ParticularProvisionCheckRequestDTO): BaseResult<ParticularProvisionCheckResponseDTO> =
        ActivaNetworkCommand(
            ApiRequest(dto),
            dto.nActiva,
            ParticularProvisionCheckResponseDTO::class.java,
            networkProvider,
        ).fetch("ProvisionCheck")

    /**
     * Differs from the remote path only in the command type and the extra talratiaProvider.
     */
    suspend fun checkProvisionTalratia(dto: ParticularProvisionCheckRequestDTO): BaseResult<ParticularProvisionCheckResponseDTO> =
        TalratiaActivaCommand(
            ApiRequest(dto),
            dto.nActiva,
            ParticularProvisionCheckResponseDTO::class.java,
            talratiaProvider,
            networkProvider,
        ).fetch("ProvisionCheck")
}
