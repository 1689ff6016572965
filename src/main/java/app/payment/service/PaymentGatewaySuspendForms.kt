package app.payment.service

import app.investment.MovementPlanRequest
import app.investment.MovementsPlanResponse
import app.investment.PlanContributionRequest
import app.investment.UrlBrokenRequest
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import app.banking.model.Result
import usecases.UseCase3

/*
 * PaymentGateway is written in its compiled Java form, each suspend function taking a Continuation.
 * These are the suspend forms Kotlin callers use: each hands its coroutine's continuation to the
 * Java method, which returns either the result or the suspension marker.
 */

suspend fun PaymentGateway.confirmPayment(planContributionRequest: PlanContributionRequest?): Result<UseCase3.UseCaseEmpty> =
    suspendCoroutineUninterceptedOrReturn { continuation -> confirmPayment(planContributionRequest, continuation) }

suspend fun PaymentGateway.requestOtp(urlBrokenRequest: UrlBrokenRequest?): Result<String> =
    suspendCoroutineUninterceptedOrReturn { continuation -> requestOtp(urlBrokenRequest, continuation) }

suspend fun PaymentGateway.submitTransfer(movementPlanRequest: MovementPlanRequest?): Result<MovementsPlanResponse> =
    suspendCoroutineUninterceptedOrReturn { continuation -> submitTransfer(movementPlanRequest, continuation) }
