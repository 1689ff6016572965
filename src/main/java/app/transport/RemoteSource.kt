package app.transport

import app.banking.model.Result
import app.payment4.BarcodeResponse
import app.payment4.TalreLorRequest
import usecases.UseCase3

/**
 * The receipt payments: the payment of a receipt and the reading of its barcode. Both suspend.
 *
 * RemoteSource.java is the decompiled (compiled Java) form of this interface, where each suspend
 * function takes a Continuation, under the names its use cases call ([fetchProfile],
 * [fetchSummary]).
 */
interface RemoteSource {

    suspend fun executeReceiptPayment(requestBody: TalreLorRequest): Result<UseCase3.UseCaseEmpty>

    suspend fun executeParseBarcode(refNumber: String): Result<BarcodeResponse>

    /** [executeParseBarcode] under the name the use case calls. */
    suspend fun fetchSummary(str: String): Result<BarcodeResponse> = executeParseBarcode(str)

    /** [executeReceiptPayment] under the name the use case calls. */
    suspend fun fetchProfile(talreLorRequest: TalreLorRequest): Result<@JvmSuppressWildcards UseCase3.UseCaseEmpty> = executeReceiptPayment(talreLorRequest)
}
