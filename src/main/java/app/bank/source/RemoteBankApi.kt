package app.bank.source

import app.banking.model.Result
import app.favorite.api.OrderFavoriteRequest
import app.favorite.api.OrderFavoriteResponse
import usecases.UseCase.UseCaseEmpty

/**
 * The favourites calls to the bank: [fetchCardDetails] deletes the favourite with the given key,
 * [fetchOperationDetails] stores the new order of the favourites and answers with them. Both
 * suspend.
 *
 * RemoteBankApi.java is the decompiled (compiled Java) form of this interface, where each suspend
 * function takes a Continuation.
 */
interface RemoteBankApi {

    suspend fun fetchCardDetails(key: String): Result<UseCaseEmpty>

    suspend fun fetchOperationDetails(orderFavoriteRequest: OrderFavoriteRequest): Result<OrderFavoriteResponse>
}
