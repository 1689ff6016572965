/*
 * Implements SyriRexRemote by sending SignatureSignRequestDTO payloads through a shared
 * NetworkIntegrationInterface. Both methods take the same request type and differ only in the
 * fetch key and in the response class that ApiCall decodes into, so the same DTO shape serves both
 * the consult call and the sign call.
 */
package app.signature.remote;

import com.braroto.abancanetwork.utils.NetworkIntegrationInterface;
import com.braroto.android_mailbox.data.signature.remote.model.SyriRexConsultSignatureResponseDTO;
import com.braroto.android_mailbox.data.signature.remote.model.SyriRexSignApplicationResponseDTO;
import com.braroto.android_mailbox.data.signature.remote.model.SignatureSignRequestDTO;

import kotlin.jvm.internal.Intrinsics;

import app.errordata.BaseResult;

import api.ApiCall;
import api.ApiRequest;

import app.signature2.SyriRexRemote;

import kotlin.coroutines.Continuation;

public final class SignatureRemoteDataSource implements SyriRexRemote {
    /**
     * The only state, and each call builds a fresh ApiCall around it.
     */
    public final NetworkIntegrationInterface network;

    public SignatureRemoteDataSource(NetworkIntegrationInterface networkProvider) {
        Intrinsics.checkNotNullParameter(networkProvider, "networkProvider");
        this.network = networkProvider;
    }

    @Override // app.signature2.SyriRexRemote
    public Object consultSignature(SignatureSignRequestDTO requestDTO, Continuation<? super BaseResult<SyriRexConsultSignatureResponseDTO>> continuation) {
        // The request is wrapped before the ApiCall is built, and the 24 mask lets ApiCall's other
        // parameters take their defaults.
        ApiRequest apiRequest = new ApiRequest(requestDTO);
        return new ApiCall(apiRequest, SyriRexConsultSignatureResponseDTO.class, this.network, null, null, 24, null).fetch("FirmaDiferidaConsultaSolicitudFirma", continuation);
    }

    @Override // app.signature2.SyriRexRemote
    public Object signApplication(SignatureSignRequestDTO requestDTO, Continuation<? super BaseResult<SyriRexSignApplicationResponseDTO>> continuation) {
        ApiRequest apiRequest = new ApiRequest(requestDTO);
        // Same request shape as consultSignature; only the key and
        // SyriRexSignApplicationResponseDTO differ.
        return new ApiCall(apiRequest, SyriRexSignApplicationResponseDTO.class, this.network, null, null, 24, null).fetch("FirmaDiferidaFirmarSolicitud", continuation);
    }
}
