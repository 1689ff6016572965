package app.api.contracts

import app.banking.model.Result
import app.evririx.SytezaExecuteRequest
import app.evririx.SytezaExecuteResult
import app.evririx.SytezaRecipientList
import app.evririx.SytezaTransferList
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/*
 * RequestService is written in its compiled Java form, each suspend function taking a Continuation.
 * These are the suspend forms Kotlin callers use: each hands its coroutine's continuation to the
 * Java method, which returns either the result or the suspension marker.
 */

suspend fun RequestService.submitRequest(sytezaExecuteRequest: SytezaExecuteRequest?): Result<SytezaExecuteResult> =
    suspendCoroutineUninterceptedOrReturn { continuation -> submitRequest(sytezaExecuteRequest, continuation) }

suspend fun RequestService.submitSignedRequest(sytezaRecipientList: SytezaRecipientList?): Result<SytezaTransferList> =
    suspendCoroutineUninterceptedOrReturn { continuation -> submitSignedRequest(sytezaRecipientList, continuation) }

suspend fun RequestService.validateRequest(sytezaExecuteRequest: SytezaExecuteRequest?): Result<SytezaExecuteResult> =
    suspendCoroutineUninterceptedOrReturn { continuation -> validateRequest(sytezaExecuteRequest, continuation) }

suspend fun RequestService.validateSignedRequest(sytezaRecipientList: SytezaRecipientList?): Result<SytezaTransferList> =
    suspendCoroutineUninterceptedOrReturn { continuation -> validateSignedRequest(sytezaRecipientList, continuation) }
