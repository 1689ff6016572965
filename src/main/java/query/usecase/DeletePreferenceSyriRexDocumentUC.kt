/*
 * Deletes the config stored under the given key, then emits a single Success with an empty
 * payload. The flow is cold, so nothing is deleted until it is collected.
 */
package query.usecase

import app.banking.model.ViewState
import app.datasource.ConfigStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import usecases.FlowUseCase

class DeletePreferenceSyriRexDocumentUC(
    private val repository: ConfigStore
) : FlowUseCase<FlowUseCase.FlowUseCaseEmpty, String>() {

    override suspend fun run(key: String): Flow<ViewState<FlowUseCase.FlowUseCaseEmpty>> = flow {
        repository.deleteConfig(key)

        emit(ViewState.Success(FlowUseCase.FlowUseCaseEmpty()))
    }
}
