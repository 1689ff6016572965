/*
 * Saves a global position through the repository and returns success at once, then starts a
 * multi-pockets refresh on the main dispatcher. The refresh runs in GlobalScope, so the caller's
 * cancellation does not stop it and its outcome never reaches the returned result.
 */
package app.usecase.globalposition

import app.bank.source.BankObjectRepository
import app.banking.model.Result
import app.globalposition.GlobalPosition
import app.quavira.GetMultiPockets
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import usecases.UseCase3

class SaveGlobalPositionUC(
    private val repository: BankObjectRepository,
    private val getMultiPocketsUC: GetMultiPockets
) : UseCase3<UseCase3.UseCaseEmpty, SaveGlobalPositionUC.SaveRequest>() {
    class SaveRequest(val globalPosition: GlobalPosition)

    /**
     * If saveEntry throws, run exits before the refresh is launched.
     */
    override suspend fun run(request: SaveRequest): Result.Success<UseCase3.UseCaseEmpty> {
        repository.saveEntry(request.globalPosition)
        return Result.Success(UseCase3.UseCaseEmpty())
            .also {
                // Refreshes the multi-pockets in the background without waiting for it
                GlobalScope.launch(Dispatchers.Main) {
                    getMultiPocketsUC.run(UseCase3.UseCaseEmpty())
                }
            }
    }
}
