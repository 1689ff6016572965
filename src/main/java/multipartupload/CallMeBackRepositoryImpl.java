/*
 * Implements the call-back request by wrapping the payload in an API request and sending it
 * through the injected network integration under the fixed operation name "CallMeBack", with a
 * call-back response object expected.
 */
package multipartupload;

import com.braroto.abancanetwork.utils.NetworkIntegrationInterface;
import com.braroto.core2.data.remote.dto.CallMeBackRequestDTO;
import com.braroto.core2.data.remote.dto.CallMeBackResponseDTO;

import api.ApiCall;
import api.ApiRequest;

import app.errordata.BaseResult;

import kotlin.coroutines.Continuation;

public final class CallMeBackRepositoryImpl implements CallMeBackRepository {
    public final NetworkIntegrationInterface networkIntegration;

    public CallMeBackRepositoryImpl(NetworkIntegrationInterface networkIntegrationInterface) {
        this.networkIntegration = networkIntegrationInterface;
    }

    @Override 
    public Object requestCallMeBack(CallMeBackRequestDTO callMeBackRequestDTO, Continuation<? super BaseResult<CallMeBackResponseDTO>> continuation) {
        // The continuation goes straight to fetch, so any suspension and the returned result come
        // from that call unchanged.
        return new ApiCall<>(new ApiRequest(callMeBackRequestDTO), CallMeBackResponseDTO.class, this.networkIntegration, null, null).fetch("CallMeBack", continuation);
    }
}
