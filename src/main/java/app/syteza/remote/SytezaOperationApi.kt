package app.syteza.remote

import app.errordata.BaseResult
import com.braroto.syteza.data.remote.dto.SytezaDownloadDocumentRequestDto
import com.braroto.syteza.data.remote.dto.SytezaDownloadDocumentResponseDto
import com.braroto.syteza.data.remote.dto.SytezaOperationDetailResponseDto
import com.braroto.syteza.data.remote.dto.SytezaOperationRejectRequestDto
import com.braroto.syteza.data.remote.dto.SytezaOperationRequestDto
import usecases.UseCase

/**
 * The calls on one Syteza operation (a request received: pay it, reject it, its detail and its
 * document), in the suspend form that SytezaOperationRepositoryImpl calls and
 * RemoteSytezaOperationDataSource implements. SytezaOperationApi.java is its compiled form.
 */
interface SytezaOperationApi {
    suspend fun requestOperation(dto: SytezaOperationRequestDto): BaseResult<UseCase.Empty>

    suspend fun getOperationDetail(dto: SytezaOperationRequestDto): BaseResult<SytezaOperationDetailResponseDto>

    suspend fun rejectOperation(dto: SytezaOperationRejectRequestDto): BaseResult<UseCase.Empty>

    suspend fun downloadDocument(dto: SytezaDownloadDocumentRequestDto): BaseResult<SytezaDownloadDocumentResponseDto>
}
