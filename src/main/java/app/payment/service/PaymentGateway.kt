package app.payment.service

import app.banking.model.Result
import app.investment.MovementPlanRequest
import app.investment.MovementsPlanResponse
import app.investment.PlanContributionRequest
import app.investment.UrlBrokenRequest
import usecases.UseCase3

/**
 * The pension plan's repository, in the suspend form that investment.InvestmentRepositoryImpl
 * implements (PaymentGateway.java is the compiled form). The use cases call its operations as
 * confirmPayment, submitTransfer and requestOtp: these reach the same operations.
 */
interface PaymentGateway {

    suspend fun getMovementsPlan(request: MovementPlanRequest): Result<MovementsPlanResponse>

    suspend fun getUrlBroken(request: UrlBrokenRequest): Result<String>

    suspend fun executePlanContribution(request: PlanContributionRequest): Result<UseCase3.UseCaseEmpty>

    suspend fun confirmPayment(request: PlanContributionRequest): Result<UseCase3.UseCaseEmpty> =
        executePlanContribution(request)

    suspend fun submitTransfer(request: MovementPlanRequest): Result<MovementsPlanResponse> =
        getMovementsPlan(request)
}
