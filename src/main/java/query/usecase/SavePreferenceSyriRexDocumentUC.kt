/*
 * Stores a SyriRexDocumentation under the apiID from Params, then emits one Success with an empty
 * payload once the write returns.
 */
package query.usecase

import app.banking.model.ViewState
import app.datasource.ConfigStore
import app.document3.SyriRexDocumentation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import usecases.FlowUseCase

class SavePreferenceSyriRexDocumentUC(
    private val repository: ConfigStore
) : FlowUseCase<FlowUseCase.FlowUseCaseEmpty, SavePreferenceSyriRexDocumentUC.Params>() {

    override suspend fun run(params: Params): Flow<ViewState<FlowUseCase.FlowUseCaseEmpty>> = flow {
        repository.setConfig(params.apiID, params.syriRexDocumentation)

        emit(ViewState.Success(FlowUseCase.FlowUseCaseEmpty()))
    }

    /**
     * Bundles the key and the value into the single parameter that run takes; apiID is used as the
     * store key.
     */
    data class Params(
        val apiID: String,
        val syriRexDocumentation: SyriRexDocumentation
    )
}
