package app.remote.datasource

import app.banking.model.Result
import app.documents2.DocumentRequest
import usecases.UseCase3

/**
 * Sends the acceptance of a document that the bank asks the customer to accept, in the suspend
 * form that DocumentRepositoryImpl implements (TransferRemoteDataSource.java is the compiled
 * form). ApiDocumentUseCase calls it as sendTransfer.
 */
interface TransferRemoteDataSource {

    suspend fun getDocumentRequiredAccept(sendingRequest: DocumentRequest): Result<UseCase3.UseCaseEmpty>

    suspend fun sendTransfer(sendingRequest: DocumentRequest): Result<UseCase3.UseCaseEmpty> =
        getDocumentRequiredAccept(sendingRequest)
}
