package app.provision.api

import app.errordata.BaseResult
import com.braroto.provision.data.enterprise.remote.dto.EnterpriseProvisionCheckRequestDTO
import com.braroto.provision.data.enterprise.remote.dto.EnterpriseProvisionCheckResponseDTO
import com.braroto.provision.data.enterprise.remote.dto.EnterpriseProvisionInitRequestDTO
import com.braroto.provision.data.enterprise.remote.dto.EnterpriseProvisionInitResponseDTO
import com.braroto.provision.data.enterprise.remote.dto.EnterpriseProvisionSecondFactorRequestDTO
import com.braroto.provision.data.enterprise.remote.dto.EnterpriseProvisionSecondFactorResponseDTO

/**
 * Suspending calls for enterprise provisioning, in the suspend form that its Kotlin implementation
 * (enterprise.provision.remote.RemoteEnterpriseDataSource) overrides; EnterpriseProvisionApi.java is
 * the compiled form. Its caller names the check call checkProvision.
 */
interface EnterpriseProvisionApi {
    suspend fun initProvision(
        data: EnterpriseProvisionInitRequestDTO,
        endpoint: String
    ): BaseResult<EnterpriseProvisionInitResponseDTO>

    suspend fun performCheck(
        data: EnterpriseProvisionCheckRequestDTO,
        endpoint: String
    ): BaseResult<EnterpriseProvisionCheckResponseDTO>

    /** Its caller names the arguments request and email (the activation number). */
    suspend fun secondFactorProvision(
        request: EnterpriseProvisionSecondFactorRequestDTO,
        email: String
    ): BaseResult<EnterpriseProvisionSecondFactorResponseDTO>

    suspend fun checkProvision(
        data: EnterpriseProvisionCheckRequestDTO,
        endpoint: String
    ): BaseResult<EnterpriseProvisionCheckResponseDTO> = performCheck(data, endpoint)
}
