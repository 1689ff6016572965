/*
 * Declares three Kotlin suspending payment calls. Each takes one request object and delivers a
 * Result through its Continuation: an empty UseCase3 value, a String, or a MovementsPlanResponse
 * respectively.
 */
package app.payment.service;

import usecases.UseCase3;

import app.investment.MovementPlanRequest;
import app.investment.MovementsPlanResponse;
import app.investment.PlanContributionRequest;
import app.investment.UrlBrokenRequest;

import kotlin.coroutines.Continuation;

import app.banking.model.Result;

public interface PaymentGateway {
    Object confirmPayment(PlanContributionRequest planContributionRequest, Continuation<? super Result<UseCase3.UseCaseEmpty>> continuation);

    Object requestOtp(UrlBrokenRequest urlBrokenRequest, Continuation<? super Result<String>> continuation);

    Object submitTransfer(MovementPlanRequest movementPlanRequest, Continuation<? super Result<MovementsPlanResponse>> continuation);
}
