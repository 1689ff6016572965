/*
 * Declares three asynchronous investment-plan operations: contributing to a plan, the getBrokenUrl
 * request, and listing plan movements. Each takes a request DTO plus a coroutine continuation that
 * receives the outcome wrapped in a BaseResult.
 */
package app.invest.plans;

import usecases.UseCase3;

import com.braroto.android_inversiones.data.dto.MovementPlanRequestDTO;
import com.braroto.android_inversiones.data.dto.MovementsPlanResponseDTO;
import com.braroto.android_inversiones.data.dto.PlanContributionRequestDTO;
import com.braroto.android_inversiones.data.dto.UrlBrokenRequestDTO;
import com.braroto.android_inversiones.data.dto.UrlBrokenResponseDTO;

import app.errordata.BaseResult;

import kotlin.coroutines.Continuation;

public interface InvestmentPlanApi {
    /**
     * A successful result carries only an empty use-case value, so callers learn only whether the
     * contribution succeeded.
     */
    Object contributeToPlan(PlanContributionRequestDTO planContributionRequestDTO, Continuation<? super BaseResult<UseCase3.UseCaseEmpty>> continuation);

    Object getBrokenUrl(UrlBrokenRequestDTO urlBrokenRequestDTO, Continuation<? super BaseResult<UrlBrokenResponseDTO>> continuation);

    Object getPlanMovements(MovementPlanRequestDTO movementPlanRequestDTO, Continuation<? super BaseResult<MovementsPlanResponseDTO>> continuation);
}
