/*
 * Makes one remote call for a favorite id. Only when that call succeeds does it call the favorite
 * cache with the same id. The remote result is returned unchanged either way, so a failure never
 * reaches the cache.
 */
package domain.usecases.favorite

import app.bank.source.RemoteBankApi
import app.banking.model.Result
import app.cache2.FavoriteCacheGateway
import usecases.UseCase
import usecases.UseCase.UseCaseEmpty

class DeleteFavoriteUC(
    private val favoriteRepository: RemoteBankApi,
    private val cacheDataSource: FavoriteCacheGateway
) : UseCase<UseCaseEmpty, DeleteFavoriteUC.Params>() {

    override suspend fun run(props: Params): Result<UseCaseEmpty> {
        val result = favoriteRepository.fetchCardDetails(props.favoriteId)
        if (result is Result.Success) {
            cacheDataSource.isFavorite(props.favoriteId)
        }
        return result
    }

    data class Params(
        val favoriteId: String
    )
}
