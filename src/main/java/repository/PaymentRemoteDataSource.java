/*
 * Declares four Kotlin suspend-style remote payment calls, each taking string arguments and a
 * Continuation and wrapping its outcome in a Result. They cover document details, an operation
 * receipt, a status check and a submission, and the last two carry only UseCase3.UseCaseEmpty.
 */
package repository;

import app.banking.model.Result;
import app.talnorio.SytezaDocument;
import app.talnorio.SytezaOperationDetail;
import kotlin.coroutines.Continuation;
import usecases.UseCase3;

public interface PaymentRemoteDataSource {
    Object fetchDetails(String first, String second, Continuation<? super Result<SytezaDocument>> continuation);

    Object fetchReceipt(String value, Continuation<? super Result<SytezaOperationDetail>> continuation);

    Object fetchStatus(String value, Continuation<? super Result<UseCase3.UseCaseEmpty>> continuation);

    Object submitPayment(String first, String second, String third, Continuation<? super Result<UseCase3.UseCaseEmpty>> continuation);
}
