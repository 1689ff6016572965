/*
 * Implements PaymentGateway for investment plans by forwarding each request to InvestmentPlanApi
 * and translating its BaseResult into the app's Result type. Every method follows the same path:
 * it maps the domain request to a DTO and awaits the suspend API call. It then wraps success data
 * in Result.Success or turns a failure into Result.Redirect. No state is kept beyond the injected
 * data source.
 */
package investment

import app.banking.model.Result
import app.data.mapper2.toResultState
import app.errordata.BaseResult
import app.invest.plans.InvestmentPlanApi
import app.investment.MovementPlanRequest
import app.investment.MovementsPlanResponse
import app.investment.PlanContributionRequest
import app.investment.UrlBrokenRequest
import app.investment.mapper.toBrokenUrl
import app.investment.mapper.toMovementPlanRequestDTO
import app.investment.mapper.toMovementsPlanResponse
import app.investment.mapper.toPlanContributionRequestDTO
import app.investment.mapper.toUrlBrokenRequestDTO
import app.payment.service.PaymentGateway
import usecases.UseCase3

class InvestmentRepositoryImpl(
    private val remoteDataSource:InvestmentPlanApi
):PaymentGateway {
    override suspend fun getMovementsPlan(request: MovementPlanRequest): Result<MovementsPlanResponse> {
       return  when(val response=remoteDataSource.getPlanMovements(request.toMovementPlanRequestDTO())){
           is BaseResult.Success -> {
               Result.Success(response.data.toMovementsPlanResponse())
           }
           is BaseResult.Failure ->{
               // When the error is null, the safe call skips toResultState, so Redirect receives
               // null.
               Result.Redirect(response.error?.toResultState())
           }

       }
    }

    override suspend fun getUrlBroken(request: UrlBrokenRequest): Result<String> {
        return  when(val response=remoteDataSource.getBrokenUrl(request.toUrlBrokenRequestDTO())){
            is BaseResult.Success -> {
                Result.Success(response.data.toBrokenUrl())
            }
            is BaseResult.Failure ->{
                Result.Redirect(response.error?.toResultState())
            }

        }
    }

    override suspend fun executePlanContribution(request: PlanContributionRequest): Result<UseCase3.UseCaseEmpty> {
        return  when(val response=remoteDataSource.contributeToPlan(request.toPlanContributionRequestDTO())){
            is BaseResult.Success -> {
                // No mapper is applied here: the API's success data is returned directly as the
                // empty use-case value.
                Result.Success(response.data)
            }
            is BaseResult.Failure ->{
                Result.Redirect(response.error?.toResultState())
            }

        }
    }

}
