package repository

import app.banking.model.Result
import app.talnorio.SytezaDocument
import app.talnorio.SytezaOperationDetail
import usecases.UseCase3.UseCaseEmpty

/**
 * The calls on one Syteza operation received (a request to pay), in the suspend form that its
 * implementation (SytezaOperationRepositoryImpl) gives; PaymentRemoteDataSource.java is its compiled
 * form. The use cases call it under the compiled form's names, which hand on to the implementation's
 * by their types and arity: the one-reference call with no answer is the payment, the three-string
 * one the rejection, the detail answers the operation, the two-string one its document.
 */
interface PaymentRemoteDataSource {
    suspend fun paySytezaOperation(reference: String): Result<UseCaseEmpty>

    suspend fun rejectSytezaOperation(reference: String, language: String, motive: String): Result<UseCaseEmpty>

    suspend fun getSytezaOperationDetail(reference: String): Result<SytezaOperationDetail>

    suspend fun downloadDocument(operationReference: String, typeDocument: String): Result<SytezaDocument>

    suspend fun fetchStatus(value: String): Result<UseCaseEmpty> = paySytezaOperation(value)

    suspend fun submitPayment(first: String, second: String, third: String?): Result<UseCaseEmpty> =
        rejectSytezaOperation(first, second, third.orEmpty())

    suspend fun fetchReceipt(value: String): Result<SytezaOperationDetail> = getSytezaOperationDetail(value)

    suspend fun fetchDetails(first: String, second: String): Result<SytezaDocument> = downloadDocument(first, second)
}
