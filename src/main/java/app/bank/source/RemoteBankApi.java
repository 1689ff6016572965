/*
 * Declares two Kotlin suspending remote calls. Each delivers its answer, wrapped in a Result,
 * through the Continuation rather than as the Object return.
 */
package app.bank.source;

import usecases.UseCase3;

import kotlin.coroutines.Continuation;

import app.banking.model.Result;

import app.favorite.api.OrderFavoriteRequest;
import app.favorite.api.OrderFavoriteResponse;

public interface RemoteBankApi {
    Object fetchCardDetails(String key, Continuation<? super Result<UseCase3.UseCaseEmpty>> continuation);

    Object fetchOperationDetails(OrderFavoriteRequest orderFavoriteRequest, Continuation<? super Result<OrderFavoriteResponse>> continuation);
}
