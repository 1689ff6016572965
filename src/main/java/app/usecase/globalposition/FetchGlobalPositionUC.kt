/*
 * Fetches the global position as a cold flow of view states. Nothing runs until the flow is
 * collected. Then the request is first written into the repository settings, and every state from
 * fetchSettings is re-emitted unchanged.
 */
package app.usecase.globalposition

import app.bank.source.BankObjectRepository
import app.banking.model.ViewState
import app.globalposition.GlobalPosition
import app.globalposition.GlobalPositionRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import usecases.FlowUseCase

class FetchGlobalPositionUC(
    private val repository: BankObjectRepository
) : FlowUseCase<GlobalPosition, FetchGlobalPositionUC.FetchRequest>() {
    class FetchRequest(val request: GlobalPositionRequest)

    override suspend fun run(request: FetchRequest): Flow<ViewState<GlobalPosition>> = flow {
        /**
         * updateSettings finishes before fetchSettings is collected, so the fetch sees the new
         * request.
         */
        repository.updateSettings(request.request)
        repository.fetchSettings().collect {
            emit(it)
        }
    }
}
