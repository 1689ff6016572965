/*
 * Declares three enterprise provisioning calls: init, check and second factor. They are seen from
 * Java as Kotlin suspending functions. Each call takes its own request DTO and a separate
 * authorization string. Each delivers a BaseResult wrapping the matching response DTO through the
 * Continuation. The Object return carries either that value or the coroutine suspension marker.
 */
package app.provision.api;

import com.braroto.provision.data.enterprise.remote.dto.EnterpriseProvisionCheckRequestDTO;
import com.braroto.provision.data.enterprise.remote.dto.EnterpriseProvisionCheckResponseDTO;
import com.braroto.provision.data.enterprise.remote.dto.EnterpriseProvisionInitRequestDTO;
import com.braroto.provision.data.enterprise.remote.dto.EnterpriseProvisionInitResponseDTO;
import com.braroto.provision.data.enterprise.remote.dto.EnterpriseProvisionSecondFactorRequestDTO;
import com.braroto.provision.data.enterprise.remote.dto.EnterpriseProvisionSecondFactorResponseDTO;

import app.errordata.BaseResult;

import kotlin.coroutines.Continuation;

public interface EnterpriseProvisionApi {

    Object initProvision(
            EnterpriseProvisionInitRequestDTO request,
            String authorization,
            Continuation<? super BaseResult<EnterpriseProvisionInitResponseDTO>> continuation
    );

    Object checkProvision(
            EnterpriseProvisionCheckRequestDTO request,
            String authorization,
            Continuation<? super BaseResult<EnterpriseProvisionCheckResponseDTO>> continuation
    );

    Object secondFactorProvision(
            EnterpriseProvisionSecondFactorRequestDTO request,
            String authorization,
            Continuation<? super BaseResult<EnterpriseProvisionSecondFactorResponseDTO>> continuation
    );
}
