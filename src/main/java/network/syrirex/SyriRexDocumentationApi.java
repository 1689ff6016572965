/*
 * Wraps two remote documentation operations. Each method puts its DTO in an ApiRequest and builds
 * a fresh ApiCall bound to the shared network provider and the expected response class. It then
 * calls fetch with a fixed operation name and the coroutine continuation. The provider is the only
 * state kept between calls.
 */
package network.syrirex;

import api.ApiCall;
import api.ApiRequest;

import app.errordata.BaseResult;
import kotlin.jvm.internal.Intrinsics;

import com.braroto.abancanetwork.utils.NetworkIntegrationInterface;
import com.braroto.android_mailbox.data.upload_document.remote.models.SyriRexAssociatedDocumentationRequestDTO;
import com.braroto.android_mailbox.data.upload_document.remote.models.SyriRexAssociatedDocumentationResponseDTO;
import com.braroto.android_mailbox.data.upload_document.remote.models.SyriRexDocumentationWrapperDTO;
import com.braroto.android_mailbox.data.upload_document.remote.models.SyriRexQueryRequestDocumentationRequestDTO;

import kotlin.coroutines.Continuation;

public final class SyriRexDocumentationApi {
    public final NetworkIntegrationInterface networkProvider;

    public SyriRexDocumentationApi(NetworkIntegrationInterface networkProvider) {
        Intrinsics.checkNotNullParameter(networkProvider, "networkProvider");
        this.networkProvider = networkProvider;
    }

    public final Object queryDocumentation(SyriRexQueryRequestDocumentationRequestDTO dto, Continuation<? super BaseResult<SyriRexDocumentationWrapperDTO>> continuation) {
        // The Continuation parameter marks the Kotlin suspend convention, so fetch returns either
        // the BaseResult or a suspension marker. The response class given here decides the type
        // inside that BaseResult.
        return new ApiCall<>(new ApiRequest<>(dto), SyriRexDocumentationWrapperDTO.class, networkProvider, null, null).fetch("FirmaDiferidaConsultaSolicitudDocumentacion", continuation);
    }

    public final Object associateDocumentation(SyriRexAssociatedDocumentationRequestDTO dto, Continuation<? super BaseResult<SyriRexAssociatedDocumentationResponseDTO>> continuation) {
        // This method has the same shape as queryDocumentation and differs only in the operation
        // name, the request DTO and the response class.
        return new ApiCall<>(new ApiRequest<>(dto), SyriRexAssociatedDocumentationResponseDTO.class, networkProvider, null, null).fetch("FirmaDiferidaAsociarDocumentacion", continuation);
    }
}
