/*
 * Declares three suspend-style provisioning calls: init, check and second factor. Each takes a
 * request DTO and a continuation and delivers a BaseResult that wraps the matching response DTO.
 * Init and second factor also take a separate token string, while check takes none.
 */
package app.provision;

import com.braroto.provision.data.particular.remote.dto.ParticularProvisionCheckRequestDTO;
import com.braroto.provision.data.particular.remote.dto.ParticularProvisionCheckResponseDTO;
import com.braroto.provision.data.particular.remote.dto.ParticularProvisionInitRequestDTO;
import com.braroto.provision.data.particular.remote.dto.ParticularProvisionInitResponseDTO;
import com.braroto.provision.data.particular.remote.dto.ParticularProvisionSecondFactorRequestDTO;
import com.braroto.provision.data.particular.remote.dto.ParticularProvisionSecondFactorResponseDTO;

import app.errordata.BaseResult;

import kotlin.coroutines.Continuation;

public interface ParticularProvisionService {

    Object initProvision(
            ParticularProvisionInitRequestDTO request,
            String token,
            Continuation<? super BaseResult<ParticularProvisionInitResponseDTO>> continuation
    );

    Object checkProvision(
            ParticularProvisionCheckRequestDTO request,
            Continuation<? super BaseResult<ParticularProvisionCheckResponseDTO>> continuation
    );

    /**
     * As in initProvision, the token is a separate argument and not part of the request DTO.
     */
    Object secondFactorProvision(
            ParticularProvisionSecondFactorRequestDTO request,
            String token,
            Continuation<? super BaseResult<ParticularProvisionSecondFactorResponseDTO>> continuation
    );
}
