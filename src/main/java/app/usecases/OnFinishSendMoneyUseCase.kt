package app.usecases

import app.banking.model.Result
import app.result.BaseState
import usecases.UseCase3
import usecases.UseCase3.EmptyGlobal

class OnFinishSendMoneyUseCase(
    private val refreshGlobalPositionUc: BaseState,
) : UseCase3<EmptyGlobal, EmptyGlobal>() {

    /**
     * Returns Success whenever the refresh call returns. Its return value is never checked.
     */
    override suspend fun onFinish(params: EmptyGlobal): Result<EmptyGlobal> {
        val result = Result.Success(EmptyGlobal())
        val flags = BaseState.Flags(enabled = true)
        refreshGlobalPositionUc.onFinish(flags)
        return result

    }
}
