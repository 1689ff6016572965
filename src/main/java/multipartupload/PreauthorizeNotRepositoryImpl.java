/*
 * Sends the not-interested notice through the network integration under a fixed operation name
 * with an empty response type, and drops whatever the call returns.
 */
package multipartupload;

import com.braroto.abancanetwork.utils.NetworkIntegrationInterface;
import com.braroto.core2.data.model.EmptyResponseDTO;
import com.braroto.core2.data.remote.dto.PreauthorizeNotRequestDTO;

import api.ApiCall;
import api.ApiRequest;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class PreauthorizeNotRepositoryImpl implements PreauthorizeNotRepository {
    public final NetworkIntegrationInterface networkIntegration;

    public PreauthorizeNotRepositoryImpl(NetworkIntegrationInterface networkIntegrationInterface) {
        this.networkIntegration = networkIntegrationInterface;
    }

    @Override 
    public Object notifyUserNotInterested(PreauthorizeNotRequestDTO preauthorizeNotRequestDTO, Continuation<? super Unit> continuation) {
        Object fetch = new ApiCall<>(new ApiRequest(preauthorizeNotRequestDTO), EmptyResponseDTO.class, this.networkIntegration, null, null).fetch("PreautorizadosUsuarioNoInteresado", continuation);
        // Under the suspend calling convention the suspension marker must pass through unchanged.
        // Any other result is replaced by Unit, so a returned failure result never reaches the
        // caller.
        return fetch == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? fetch : Unit.INSTANCE;
    }
}
