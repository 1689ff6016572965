package app.invest.plans

import app.errordata.BaseResult
import com.braroto.android_inversiones.data.dto.MovementPlanRequestDTO
import com.braroto.android_inversiones.data.dto.MovementsPlanResponseDTO
import com.braroto.android_inversiones.data.dto.PlanContributionRequestDTO
import com.braroto.android_inversiones.data.dto.UrlBrokenRequestDTO
import com.braroto.android_inversiones.data.dto.UrlBrokenResponseDTO
import usecases.UseCase3

/**
 * The pension plan's operations, in the suspend form that RemoteInvestmentDataSource implements
 * (InvestmentPlanApi.java is the compiled form). The contribution is written as
 * executePlanContribution and called as contributeToPlan: both names reach it.
 */
interface InvestmentPlanApi {

    /** A success carries UseCaseEmpty, so callers get no payload back from a contribution. */
    suspend fun executePlanContribution(dto: PlanContributionRequestDTO): BaseResult<UseCase3.UseCaseEmpty>

    suspend fun contributeToPlan(dto: PlanContributionRequestDTO): BaseResult<UseCase3.UseCaseEmpty> =
        executePlanContribution(dto)

    suspend fun getBrokenUrl(dto: UrlBrokenRequestDTO): BaseResult<UrlBrokenResponseDTO>

    suspend fun getPlanMovements(dto: MovementPlanRequestDTO): BaseResult<MovementsPlanResponseDTO>
}
