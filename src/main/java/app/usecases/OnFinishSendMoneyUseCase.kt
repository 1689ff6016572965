/*
 * Runs the injected BaseState once with enabled flags when a money send finishes, then reports
 * success with an empty payload.
 */
package app.usecases

import app.banking.model.Result
import app.result.BaseState
import usecases.UseCase3
import usecases.UseCase3.UseCaseEmpty

class OnFinishSendMoneyUseCase(
    private val refreshGlobalPositionUc: BaseState,
) : UseCase3<UseCaseEmpty, UseCaseEmpty>() {

    override suspend fun run(params: UseCaseEmpty): Result<UseCaseEmpty> {
        val result = Result.Success(UseCaseEmpty())
        val flags = BaseState.Flags(enabled = true)
        // Whatever run returns is ignored, so the outcome is always Success.
        refreshGlobalPositionUc.run(flags)
        return result

    }
}
