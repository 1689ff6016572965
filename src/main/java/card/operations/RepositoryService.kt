package card.operations

import app.banking.model.Result
import app.result.BaseState
import usecases.UseCase3

/**
 * Drops the cached cards by reloading the global position (the enabled flag asks for a fresh
 * load), so the card screens read the cards again after a change.
 */
class RepositoryService(
    private val baseState: BaseState
) : UseCase3<UseCase3.UseCaseEmpty, usecases.UseCaseEmpty>() {

    override suspend fun run(params: usecases.UseCaseEmpty): Result<UseCase3.UseCaseEmpty> =
        baseState.run(BaseState.Flags(enabled = true))
}
