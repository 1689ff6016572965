/*
 * Sends the given favorite ids to the remote API as an order request. On success it stores the
 * full returned list in the favorite cache. It then narrows the response to the favorites whose
 * notifyHashId equals the requested hash.
 */
package domain.usecases.favorite

import app.bank.source.RemoteBankApi
import app.banking.model.Result
import app.cache2.FavoriteCacheGateway
import app.favorite.api.OrderFavoriteRequest
import app.favorite.api.OrderFavoriteResponse
import app.favorite.api.SaveFavoritesInCacheRequest
import usecases.UseCase

class OrderFavoritesUC(
    private val favoriteRepository: RemoteBankApi,
    private val cacheDataSource: FavoriteCacheGateway
) : UseCase<OrderFavoriteResponse, OrderFavoritesUC.Params>() {

    override suspend fun run(props: Params): Result<OrderFavoriteResponse>  {
        val result = favoriteRepository.fetchOperationDetails(OrderFavoriteRequest(props.favorites))

        if (result is Result.Success) {
            // The cache receives every returned favorite before filtering, so favorites under
            // other hashes are still cached.
            cacheDataSource.saveFavorites(SaveFavoritesInCacheRequest(result.data.favorites))
            // Only the favorites that belong to the requested notification hash are returned
            val favorites = result.data.favorites.filter { it.notifyHashId ==  props.notifHashId}
            return Result.Success(OrderFavoriteResponse(favorites))
        } else {
            // A failure is passed through as is and leaves the cache untouched.
            return result
        }
    }

    data class Params(
        val notifHashId: String,
        val favorites: List<String>

    )
}
