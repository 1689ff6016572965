package app.api

import app.auth2.AccessInfo
import app.auth2.ConfirmationRequest
import app.auth2.IdentificationEnterprise
import app.auth2.PaymentRequest
import app.auth2.ProvisionMigration
import app.auth2.StubModel
import app.banking.model.Result
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/*
 * RemoteApi is written in its compiled Java form, each suspend function taking a Continuation.
 * These are the suspend forms Kotlin callers use: each hands its coroutine's continuation to the
 * Java method, which returns either the result or the suspension marker.
 */

suspend fun RemoteApi.requestPayment(stubModel: StubModel?): Result<AccessInfo> =
    suspendCoroutineUninterceptedOrReturn { continuation -> requestPayment(stubModel, continuation) }

suspend fun RemoteApi.requestCommission(confirmationRequest: ConfirmationRequest?): Result<ProvisionMigration> =
    suspendCoroutineUninterceptedOrReturn { continuation -> requestCommission(confirmationRequest, continuation) }

suspend fun RemoteApi.requestLimits(paymentRequest: PaymentRequest?): Result<IdentificationEnterprise> =
    suspendCoroutineUninterceptedOrReturn { continuation -> requestLimits(paymentRequest, continuation) }
