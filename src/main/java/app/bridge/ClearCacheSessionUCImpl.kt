/*
 * Clears the stored session state, then runs the clear-all-caches use case, and reports an empty
 * success.
 */
package app.bridge

import analytics.VoidUseCase
import app.banking.model.Result
import app.session3.SessionStateStore
import app.usecase7.ClearAllCachesUseCase
import usecases.UseCase3.UseCaseEmpty

class ClearCacheSessionUCImpl (
    val sessionInterface: SessionStateStore,
    val clearCache: ClearAllCachesUseCase
) : VoidUseCase() {

        override suspend fun run(params: UseCaseEmpty): Result<UseCaseEmpty> {
            params.run {
                sessionInterface.clear()
                // The Result of this call is not checked, so Success is returned whenever both
                // calls return.
                clearCache.run(params)
                return Result.Success(UseCaseEmpty())
            }
        }

}
