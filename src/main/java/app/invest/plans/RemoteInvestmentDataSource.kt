/*
 * Implements InvestmentPlanApi by sending each request DTO over the injected network provider.
 * Each DTO is wrapped in an ApiRequest and handed to ApiCall together with the expected response
 * class and an operation name for fetch. Plan movements and the broker URL return the fetch result
 * unchanged, while the plan contribution discards its empty body.
 */
package app.invest.plans

import app.errordata.BaseResult
import api.ApiCall
import api.ApiRequest
import com.braroto.abancanetwork.utils.NetworkIntegrationInterface
import com.braroto.android_inversiones.data.dto.MovementPlanRequestDTO
import com.braroto.android_inversiones.data.dto.MovementsPlanResponseDTO
import com.braroto.android_inversiones.data.dto.PlanContributionRequestDTO
import com.braroto.android_inversiones.data.dto.UrlBrokenRequestDTO
import com.braroto.android_inversiones.data.dto.UrlBrokenResponseDTO
import com.braroto.core2.data.model.EmptyResponseDTO
import usecases.UseCaseResult.UseCaseEmpty

class RemoteInvestmentDataSource(private val networkProvider: NetworkIntegrationInterface) : InvestmentPlanApi {

    override suspend fun executePlanContribution(dto: PlanContributionRequestDTO): BaseResult<UseCaseEmpty> {
        // On Success the EmptyResponseDTO body is dropped and replaced by a fresh UseCaseEmpty. A
        // Failure is returned as it came, so its error reaches the caller untouched.
        return when (val response = ApiCall(
            ApiRequest(dto),
            EmptyResponseDTO::class.java,
            networkProvider
        ).fetch("AportacionPlan")) {
            is BaseResult.Success -> BaseResult.Success(UseCaseEmpty())
            is BaseResult.Failure -> response
        }
    }

    override suspend fun getPlanMovements(dto: MovementPlanRequestDTO): BaseResult<MovementsPlanResponseDTO> {
        return ApiCall(
            ApiRequest(dto),
            MovementsPlanResponseDTO::class.java,
            networkProvider
        ).fetch("MovimientosPlan")
    }

    override suspend fun getBrokenUrl(dto: UrlBrokenRequestDTO): BaseResult<UrlBrokenResponseDTO> {
        return ApiCall(
            ApiRequest(dto),
            UrlBrokenResponseDTO::class.java,
            networkProvider
        ).fetch("ObtenerUrlOnBroker")
    }
}
