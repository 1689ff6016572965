/*
 * Implements PaymentRemoteDataSource over SytezaOperationApi. Each method builds a request DTO,
 * makes one call, and converts the BaseResult into the app's Result. Success becomes
 * Result.Success, carrying either an empty UseCaseEmpty or the response data mapped through
 * SytezaMappers. Failure becomes Result.Redirect. Reject, detail and pay map the error with
 * toResultState, while document download uses toTimeoutOnlyResult. A failure with no error yields
 * a Redirect holding null.
 */
package app.syteza.remote

import app.banking.model.Result
import app.talnorio.SytezaDocument
import app.talnorio.SytezaOperationDetail
import app.data.mapper2.toResultState
import app.data.mapper2.toTimeoutOnlyResult
import app.errordata.BaseResult
import usecases.UseCase3.UseCaseEmpty
import syteza.mapping.SytezaMappers
import com.braroto.syteza.data.remote.dto.SytezaDownloadDocumentRequestDto
import com.braroto.syteza.data.remote.dto.SytezaDownloadDocumentResponseDto
import com.braroto.syteza.data.remote.dto.SytezaOperationDetailResponseDto
import com.braroto.syteza.data.remote.dto.SytezaOperationRejectRequestDto
import com.braroto.syteza.data.remote.dto.SytezaOperationRequestDto
import repository.PaymentRemoteDataSource

class SytezaOperationRepositoryImpl(
    private val remoteSytezaOperationDataSource: SytezaOperationApi
) : PaymentRemoteDataSource {

    override suspend fun rejectSytezaOperation(reference: String, language: String, motive: String): Result<UseCaseEmpty> {
        // The DTO is built by position with motive before language, the reverse of this method's
        // parameter order.
        val dto = SytezaOperationRejectRequestDto(reference, motive, language)
        return when (val response = remoteSytezaOperationDataSource.rejectOperation(dto)) {
            is BaseResult.Success -> Result.Success(UseCaseEmpty())
            is BaseResult.Failure -> Result.Redirect(response.error?.let { it.toResultState() })
        }    }

    override suspend fun getSytezaOperationDetail(reference:String): Result<SytezaOperationDetail> {
        val dto = SytezaOperationRequestDto(reference)
        return when (val response = remoteSytezaOperationDataSource.getOperationDetail(dto)) {
            is BaseResult.Success -> Result.Success(SytezaMappers.toDetail((response.data as SytezaOperationDetailResponseDto)))
            is BaseResult.Failure -> Result.Redirect(response.error?.let { it.toResultState() })
        }
    }

    override suspend fun paySytezaOperation(reference: String): Result<UseCaseEmpty> {
        val dto = SytezaOperationRequestDto(reference)
        // Sends the same request DTO type as getSytezaOperationDetail; only the API call differs.
        return when (val response = remoteSytezaOperationDataSource.requestOperation(dto)) {
            is BaseResult.Success -> Result.Success(UseCaseEmpty())
            is BaseResult.Failure -> Result.Redirect(response.error?.let { it.toResultState() })
        }
    }

    override suspend fun downloadDocument(operationReference: String, typeDocument: String): Result<SytezaDocument> {
        val dto = SytezaDownloadDocumentRequestDto(operationReference, typeDocument)
        return when (val response = remoteSytezaOperationDataSource.downloadDocument(dto)) {
            is BaseResult.Success -> Result.Success(SytezaMappers.toDocument((response.data as SytezaDownloadDocumentResponseDto)))
            is BaseResult.Failure -> Result.Redirect(response.error?.toTimeoutOnlyResult())
        }
    }
}
