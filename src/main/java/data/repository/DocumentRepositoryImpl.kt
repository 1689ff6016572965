/*
 * Sends a document-acceptance request to the remote source and maps the BaseResult reply into a
 * Result carrying UseCaseEmpty on success, or a Redirect built from the error on failure.
 */
package data.repository

import app.banking.model.Result
import app.data.mapper2.toDocumentAcceptRequestDTO
import app.data.mapper2.toEmptyResult
import app.data.mapper2.toResultState
import app.errordata.BaseResult
import app.remote.datasource.TransferRemoteDataSource
import app.documents2.DocumentRequest
import multipartupload.DocumentAcceptRepository
import usecases.UseCase3

class DocumentRepositoryImpl(
    private val remoteDataSource: DocumentAcceptRepository
) : TransferRemoteDataSource {

    override suspend fun getDocumentRequiredAccept(sendingRequest: DocumentRequest): Result<UseCase3.UseCaseEmpty> {
        val requestDTO = sendingRequest.toDocumentAcceptRequestDTO()
        // The request's endpoint field is what acceptDocument receives as its authorization type.
        val authorizationType = sendingRequest.endpoint
        val result = remoteDataSource.acceptDocument(requestDTO, authorizationType)
        // On Failure, a null error gives Result.Redirect(null), since toResultState is skipped by
        // the safe call.
        return when(result) {
            is BaseResult.Success -> Result.Success(result.data.toEmptyResult())
            is BaseResult.Failure -> Result.Redirect(result.error?.toResultState())
        }
    }

}
