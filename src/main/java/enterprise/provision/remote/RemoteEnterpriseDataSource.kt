/*
 * Implements the three enterprise provisioning calls: check, init and second factor. Each wraps
 * its request in an `ApiRequest` and runs a network command that parses the response into the
 * matching DTO class. Only the check call chooses its command at run time, based on the session
 * settings.
 */
package enterprise.provision.remote

import api.ActivaNetworkCommand
import api.ApiRequest
import api.TalratiaActivaCommand
import app.errordata.BaseResult
import app.provision.api.EnterpriseProvisionApi
import app.session.SessionSettings
import app.session.TalratiaCommands
import com.braroto.abancanetwork.utils.NetworkIntegrationInterface
import com.braroto.provision.data.enterprise.remote.dto.EnterpriseProvisionCheckRequestDTO
import com.braroto.provision.data.enterprise.remote.dto.EnterpriseProvisionCheckResponseDTO
import com.braroto.provision.data.enterprise.remote.dto.EnterpriseProvisionInitRequestDTO
import com.braroto.provision.data.enterprise.remote.dto.EnterpriseProvisionInitResponseDTO
import com.braroto.provision.data.enterprise.remote.dto.EnterpriseProvisionSecondFactorRequestDTO
import com.braroto.provision.data.enterprise.remote.dto.EnterpriseProvisionSecondFactorResponseDTO

/**
 * Provisioning calls for enterprise users. Only the check step can go through the Talratia
 * command; init and second factor always use the plain network command.
 */
internal class RemoteEnterpriseDataSource(
    private val networkProvider: NetworkIntegrationInterface,
    private val talratiaProvider: TalratiaCommands,
    private val provisionProvider: SessionSettings
) : EnterpriseProvisionApi {
    /**
     * `isSecure()` is read on every call, so a settings change takes effect on the next check.
     * Both paths return the same result type, so callers cannot tell which one was used.
     */
    override suspend fun performCheck(
        data: EnterpriseProvisionCheckRequestDTO,
        endpoint: String
    ): BaseResult<EnterpriseProvisionCheckResponseDTO> =
        if (provisionProvider.isSecure())
            talratiaCheck(data, endpoint)
        else
            remoteCheck(data, endpoint)

    /**
     * Passes the label "ProvisionInit" to `fetch`. The request is never routed through the
     * Talratia provider.
     */
    override suspend fun initProvision(
        data: EnterpriseProvisionInitRequestDTO,
        endpoint: String
    )
            : BaseResult<EnterpriseProvisionInitResponseDTO> =
        ActivaNetworkCommand(
            ApiRequest(data),
            endpoint,
            EnterpriseProvisionInitResponseDTO::class.java,
            networkProvider
        ).fetch("ProvisionInit")

    /**
     * Uses the same command type as init, differing only in the DTO types and the label passed to
     * `fetch`.
     */
    override suspend fun secondFactorProvision(
        data: EnterpriseProvisionSecondFactorRequestDTO,
        endpoint: String
    ): BaseResult<EnterpriseProvisionSecondFactorResponseDTO> =
        ActivaNetworkCommand(
            ApiRequest(data),
            endpoint,
            EnterpriseProvisionSecondFactorResponseDTO::class.java,
            networkProvider
        ).fetch("ProvisionSecondFactorCall")

    /**
     * Shares the "ProvisionCheck" label with `talratiaCheck`, so both check paths pass the same
     * label to `fetch`.
     */
    private suspend fun remoteCheck(
        data: EnterpriseProvisionCheckRequestDTO,
        endpoint: String
    ): BaseResult<EnterpriseProvisionCheckResponseDTO> =
        ActivaNetworkCommand(
            ApiRequest(data),
            endpoint,
            EnterpriseProvisionCheckResponseDTO::class.java,
            networkProvider
        ).fetch("ProvisionCheck")

    /**
     * The only command here that receives `talratiaProvider`. It also receives `networkProvider`.
     */
    private suspend fun talratiaCheck(
        data: EnterpriseProvisionCheckRequestDTO,
        endpoint: String
    ): BaseResult<EnterpriseProvisionCheckResponseDTO> =
        TalratiaActivaCommand(
            ApiRequest(data),
            endpoint,
            EnterpriseProvisionCheckResponseDTO::class.java,
            talratiaProvider,
            networkProvider
        ).fetch("ProvisionCheck")

}
