/*
 * Calls the injected BaseState with Flags of true and the caller's enabled value, then returns a
 * success holding an empty payload whatever that call did.
 */
package app.usecase.favorite

import app.banking.model.Result
import app.result.BaseState
import usecases.UseCase3

class OnFinishSuccessUC(
    private val refreshGlobalPositionUc: BaseState
) : UseCase3<UseCase3.UseCaseEmpty, OnFinishSuccessUC.Params>() {

    override suspend fun run(params: Params): Result<UseCaseEmpty> {

        val result = Result.Success(UseCaseEmpty())
        refreshGlobalPositionUc.run(BaseState.Flags(enabled = true, params.enabled))

        return result

    }

    class Params(val enabled: Boolean = false)

}
