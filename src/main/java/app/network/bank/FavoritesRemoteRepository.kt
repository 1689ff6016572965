package app.network.bank

import app.bank.source.RemoteBankApi
import app.banking.model.Result
import app.data.mapper2.toResultState
import app.errordata.BaseResult
import app.favorite.api.OrderFavoriteRequest
import app.favorite.api.OrderFavoriteResponse
import app.favorite2.favoriteFromDTO
import com.braroto.android_gp_manager.data.model.bankobjects.favorite.DeleteFavoriteRequestDTO
import com.braroto.android_gp_manager.data.model.bankobjects.favorite.OrderFavoriteRequestDTO
import usecases.UseCase.UseCaseEmpty

/**
 * The favourites calls of [RemoteBankApi] through the bank's favourites operations
 * ([FavoritesRemoteSource]): a failure carries the action its error leads to.
 */
class FavoritesRemoteRepository(
    private val remoteSource: FavoritesRemoteSource
) : RemoteBankApi {

    /** Deletes the favourite with the id [key]. */
    override suspend fun fetchCardDetails(key: String): Result<UseCaseEmpty> =
        when (val response = remoteSource.deleteFavorite(DeleteFavoriteRequestDTO(key))) {
            is BaseResult.Success -> Result.Success(UseCaseEmpty())
            is BaseResult.Failure -> Result.Failure(response.error?.toResultState())
        }

    /** Stores the favourites in the given order of ids; the answer is the bank's new list. */
    override suspend fun fetchOperationDetails(orderFavoriteRequest: OrderFavoriteRequest): Result<OrderFavoriteResponse> =
        when (val response = remoteSource.orderFavorites(OrderFavoriteRequestDTO(orderFavoriteRequest.favorites))) {
            is BaseResult.Success -> Result.Success(OrderFavoriteResponse(response.data.favorites.map { it.favoriteFromDTO() }))
            is BaseResult.Failure -> Result.Failure(response.error?.toResultState())
        }
}
