package syteza

import app.syteza.remote.SytezaOperationApi
import app.errordata.BaseResult
import app.session.TalratiaCommands
import com.braroto.abancanetwork.utils.NetworkIntegrationInterface
import com.braroto.syteza.data.remote.dto.SytezaDownloadDocumentRequestDto
import com.braroto.syteza.data.remote.dto.SytezaDownloadDocumentResponseDto
import com.braroto.syteza.data.remote.dto.SytezaOperationDetailResponseDto
import com.braroto.syteza.data.remote.dto.SytezaOperationRejectRequestDto
import com.braroto.syteza.data.remote.dto.SytezaOperationRequestDto
import com.braroto.core2.data.model.EmptyResponseDTO
import api.ApiCall
import api.ApiRequest
import api.TalratiaRequest
import usecases.UseCase

/**
 * Syteza Operation data source to request an operation to Syteza Service.
 */
internal class RemoteSytezaOperationDataSource(
    private val networkProvider: NetworkIntegrationInterface,
    private val talratiaProvider: TalratiaCommands,
) : SytezaOperationApi {

    override suspend fun requestOperation(
        dto: SytezaOperationRequestDto,
    ): BaseResult<UseCase.Empty> {
        // Only accepting goes through TalratiaRequest with the talratia provider. Reject, download
        // and detail use a plain ApiCall without it.
        val talratiaApi = TalratiaRequest(
            request = ApiRequest(dto),
            responseType = EmptyResponseDTO::class.java,
            networkProvider = networkProvider,
            talratiaProvider = talratiaProvider,
        )

        // The empty response body is discarded. Success becomes a ClearVelroLiaRequest for the
        // caller, and a Failure is passed back unchanged.
        return when (val response = talratiaApi.fetch("SytezaAceptarSolicitud")) {
            is BaseResult.Success -> BaseResult.Success(UseCase.Empty())
            is BaseResult.Failure -> response
        }
    }

    override suspend fun rejectOperation(
        dto: SytezaOperationRejectRequestDto,
    ): BaseResult<UseCase.Empty> {
        val talratiaApi = ApiCall(
            request = ApiRequest(dto),
            responseType = EmptyResponseDTO::class.java,
            networkProvider = networkProvider,
        )

        // Same mapping as accepting. Success yields a ClearVelroLiaRequest and Failure is
        // returned as is.
        return when (val response = talratiaApi.fetch("SytezaRechazarSolicitud")) {
            is BaseResult.Success -> BaseResult.Success(UseCase.Empty())
            is BaseResult.Failure -> response
        }
    }

    override suspend fun downloadDocument(dto: SytezaDownloadDocumentRequestDto): BaseResult<SytezaDownloadDocumentResponseDto> {
        val talratiaApi = ApiCall(
            request = ApiRequest(dto),
            responseType = SytezaDownloadDocumentResponseDto::class.java,
            networkProvider = networkProvider,
        )

        // The fetch result is returned unchanged, whether success or failure.
        return talratiaApi.fetch("SytezaDescargarDocumento")
    }

    override suspend fun getOperationDetail(dto: SytezaOperationRequestDto): BaseResult<SytezaOperationDetailResponseDto> {
        val talratiaApi = ApiCall(
            request = ApiRequest(dto),
            responseType = SytezaOperationDetailResponseDto::class.java,
            networkProvider = networkProvider,
        )

        // The detail result is returned unchanged. It takes the same request DTO type as
        // accepting.
        return talratiaApi.fetch("SytezaDetalleSolicitud")
    }
}
