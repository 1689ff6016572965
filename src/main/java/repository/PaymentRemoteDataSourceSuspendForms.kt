package repository

import app.banking.model.Result
import app.talnorio.SytezaDocument
import app.talnorio.SytezaOperationDetail
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import usecases.UseCase3

/*
 * PaymentRemoteDataSource is written in its compiled Java form, each suspend function taking a Continuation.
 * These are the suspend forms Kotlin callers use: each hands its coroutine's continuation to the
 * Java method, which returns either the result or the suspension marker.
 */

suspend fun PaymentRemoteDataSource.fetchDetails(first: String?, second: String?): Result<SytezaDocument> =
    suspendCoroutineUninterceptedOrReturn { continuation -> fetchDetails(first, second, continuation) }

suspend fun PaymentRemoteDataSource.fetchReceipt(value: String?): Result<SytezaOperationDetail> =
    suspendCoroutineUninterceptedOrReturn { continuation -> fetchReceipt(value, continuation) }

suspend fun PaymentRemoteDataSource.fetchStatus(value: String?): Result<UseCase3.UseCaseEmpty> =
    suspendCoroutineUninterceptedOrReturn { continuation -> fetchStatus(value, continuation) }

suspend fun PaymentRemoteDataSource.submitPayment(first: String?, second: String?, third: String?): Result<UseCase3.UseCaseEmpty> =
    suspendCoroutineUninterceptedOrReturn { continuation -> submitPayment(first, second, third, continuation) }
