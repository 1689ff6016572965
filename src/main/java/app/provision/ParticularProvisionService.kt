/*
 * Declares the suspending remote calls for provisioning a particular customer. Each call takes its
 * request DTO and answers with a BaseResult typed by the matching response DTO.
 */
package app.provision

import app.errordata.BaseResult
import com.braroto.provision.data.particular.remote.dto.ParticularProvisionCheckRequestDTO
import com.braroto.provision.data.particular.remote.dto.ParticularProvisionCheckResponseDTO
import com.braroto.provision.data.particular.remote.dto.ParticularProvisionInitRequestDTO
import com.braroto.provision.data.particular.remote.dto.ParticularProvisionInitResponseDTO
import com.braroto.provision.data.particular.remote.dto.ParticularProvisionSecondFactorRequestDTO
import com.braroto.provision.data.particular.remote.dto.ParticularProvisionSecondFactorResponseDTO

/** The three provisioning calls of a particular customer, as RemoteParticularDataSourceImpl sends them. */
interface ParticularProvisionService {
    /**
     * The token travels beside the request rather than inside the DTO, so the caller passes it on
     * every init call.
     */
    suspend fun initProvision(
        request: ParticularProvisionInitRequestDTO,
        token: String,
    ): BaseResult<ParticularProvisionInitResponseDTO>

    /** Only the check call takes no token. */
    suspend fun checkProvision(request: ParticularProvisionCheckRequestDTO): BaseResult<ParticularProvisionCheckResponseDTO>

    /**
     * Like the init call, this takes its token separately from the request DTO.
     */
    suspend fun secondFactorProvision(
        request: ParticularProvisionSecondFactorRequestDTO,
        token: String,
    ): BaseResult<ParticularProvisionSecondFactorResponseDTO>
}
