/*
 * Runs the advertising consult through the data source's fetchSummary and returns its flow of view
 * states; the empty parameter is never read.
 */
package globalposition.usecase

import app.banking.model.ViewState
import app.consent.ConsultAdvertisingResponse
import app.data.source2.DataSource
import kotlinx.coroutines.flow.Flow
import usecases.FlowUseCase

class LoadItemsUseCase(
    val repository: DataSource
) : FlowUseCase<ConsultAdvertisingResponse, FlowUseCase.FlowUseCaseEmpty>() {

    override suspend fun execute(params: FlowUseCase.FlowUseCaseEmpty): Flow<ViewState<ConsultAdvertisingResponse>> =
        repository.fetchSummary()
}
