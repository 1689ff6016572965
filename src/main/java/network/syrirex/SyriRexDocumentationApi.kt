package network.syrirex

import api.ApiCall
import api.ApiRequest
import app.errordata.BaseResult
import com.braroto.abancanetwork.utils.NetworkIntegrationInterface
import com.braroto.android_mailbox.data.upload_document.remote.models.SyriRexAssociatedDocumentationRequestDTO
import com.braroto.android_mailbox.data.upload_document.remote.models.SyriRexAssociatedDocumentationResponseDTO
import com.braroto.android_mailbox.data.upload_document.remote.models.SyriRexDocumentationWrapperDTO
import com.braroto.android_mailbox.data.upload_document.remote.models.SyriRexQueryRequestDocumentationRequestDTO

/**
 * The deferred-signature documentation client in the suspend form its Kotlin caller
 * (SyriRexRepositoryImpl) uses; SyriRexDocumentationApi.java is its compiled form. Each call wraps
 * its DTO in an ApiRequest and fetches through the shared network provider.
 */
class SyriRexDocumentationApi(val networkProvider: NetworkIntegrationInterface) {

    suspend fun queryDocumentation(dto: SyriRexQueryRequestDocumentationRequestDTO): BaseResult<SyriRexDocumentationWrapperDTO> =
        ApiCall(ApiRequest<Any>(dto), SyriRexDocumentationWrapperDTO::class.java, networkProvider, null, null)
            .fetch("FirmaDiferidaConsultaSolicitudDocumentacion")

    suspend fun associateDocumentation(dto: SyriRexAssociatedDocumentationRequestDTO): BaseResult<SyriRexAssociatedDocumentationResponseDTO> =
        ApiCall(ApiRequest<Any>(dto), SyriRexAssociatedDocumentationResponseDTO::class.java, networkProvider, null, null)
            .fetch("FirmaDiferidaAsociarDocumentacion")
}
