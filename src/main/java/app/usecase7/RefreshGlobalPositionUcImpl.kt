/*
 * Refreshes the global position by clearing the main caches, saving the enabled flag through
 * updateSettings, and then reloading the pockets. The closable flag decides whether that reload
 * runs in the background or inline.
 */
package app.usecase7

import app.bank.source.BankObjectRepository
import app.banking.model.Result
import app.banking.model.Result.Response
import app.globalposition.GlobalPositionRequest
import app.quavira.GetMultiPockets
import app.result.BaseState
import app.result.BaseState.Flags
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import usecases.UseCaseEmpty

class RefreshGlobalPositionUcImpl(
    private val clearCache: ClearMainCachesUseCase,
    private val getMultiPocketsUC: GetMultiPockets,
    private val repository: BankObjectRepository
) : BaseState() {
    override suspend fun run(request: Flags):  Result<UseCaseEmpty> {
        // The result of clearing caches is ignored, so a failure here does not stop the refresh.
        clearCache.run(UseCaseEmpty())

        repository.updateSettings(GlobalPositionRequest(request.enabled))

        // With closable false the caller gets an empty Response at once and never sees the
        // reload's outcome; with closable true the reload's own Result is returned.
        return if (!request.closable) {
            // Reload the pockets in the background and answer right away
            GlobalScope.launch(Dispatchers.IO) {
                getMultiPocketsUC.run(UseCaseEmpty())
            }
            Response(UseCaseEmpty())
        } else getMultiPocketsUC.run(UseCaseEmpty())
    }
}
