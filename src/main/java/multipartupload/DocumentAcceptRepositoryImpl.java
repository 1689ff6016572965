/*
 * Sends a document acceptance through the network integration and picks the operation name from
 * the authorization type. Signing and preauthorization each map to their own fixed name, while the
 * payload and the empty response type stay the same.
 */
package multipartupload;

import com.braroto.abancanetwork.utils.NetworkIntegrationInterface;
import com.braroto.core2.data.model.EmptyResponseDTO;
import com.braroto.core2.data.remote.dto.document.DocumentAcceptRequestDTO;

import api.ApiCall;
import api.ApiRequest;

import app.documents2.AuthorizationType;
import app.errordata.BaseResult;

import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.Continuation;

public final class DocumentAcceptRepositoryImpl implements DocumentAcceptRepository {
    public final NetworkIntegrationInterface networkIntegration;

    public DocumentAcceptRepositoryImpl(NetworkIntegrationInterface networkIntegrationInterface) {
        this.networkIntegration = networkIntegrationInterface;
    }

    @Override 
    public Object acceptDocument(DocumentAcceptRequestDTO documentAcceptRequestDTO, AuthorizationType authorizationType, Continuation<? super BaseResult<EmptyResponseDTO>> continuation) {
        // The operation name is resolved before the call, so an unmapped type throws without
        // touching the network.
        return new ApiCall<>(new ApiRequest(documentAcceptRequestDTO), EmptyResponseDTO.class, this.networkIntegration, null, null).fetch(getOperationName(authorizationType), continuation);
    }

    public final String getOperationName(AuthorizationType authorizationType) {
        // A null type throws NullPointerException here, because a Java switch on an enum
        // dereferences its value.
        switch (authorizationType) {
            case SIGN: {
                return "FirmaDiferidaAceptacionDocumento";
            }

            case PREAUTHORIZE: {
                return "PreautorizadosAceptacionDocumento";
            }

        }
        throw new NoWhenBranchMatchedException();
    }
}
