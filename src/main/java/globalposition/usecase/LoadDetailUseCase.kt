/*
 * Hands a consent category to the data source's fetchDetails and returns its flow of view states;
 * GDPRRepository answers it by updating the chosen consents.
 */
package globalposition.usecase

import app.banking.model.ViewState
import app.consent.ConsentCategory
import app.consent.ConsentHeader
import app.data.source2.DataSource
import kotlinx.coroutines.flow.Flow
import usecases.FlowUseCase

class LoadDetailUseCase(
    val repository: DataSource
) : FlowUseCase<ConsentHeader, ConsentCategory>() {

    override suspend fun execute(params: ConsentCategory): Flow<ViewState<ConsentHeader>> =
        repository.fetchDetails(params)
}
