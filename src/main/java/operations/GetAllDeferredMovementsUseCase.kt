package operations

import app.banking.model.ViewState
import app.repository.CardRepository
import kotlinx.coroutines.flow.Flow
import statement.RenraTraQueryRequest
import statement.RenraTraQueryResponse
import usecases.FlowUseCase

/**
 * All the deferred purchases (RenraTra) of a card, whatever their date: the same query as the
 * dated one, without a start or end date. Served from the cache when held, else Loading and then
 * the bank's answer.
 */
class GetAllDeferredMovementsUseCase(
    private val repository: CardRepository
) : FlowUseCase<RenraTraQueryResponse, GetAllDeferredMovementsUseCase.Params>() {

    class Params(val cardHashId: String, val cardNumber: String)

    override suspend fun run(params: Params): Flow<ViewState<RenraTraQueryResponse>> =
        repository.getRenraTraQuery(RenraTraQueryRequest(params.cardHashId, params.cardNumber, null, null))
}
