/*
 * Reads the config stored under a key as SyriRexDocumentation and emits it in a single Success, or
 * emits a Failure when the store returns null.
 */
package query.usecase

import app.banking.model.ViewState
import app.datasource.ConfigStore
import app.document3.SyriRexDocumentation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import usecases.FlowUseCase

class GetPreferenceSyriRexDocumentUC(
    private val repository: ConfigStore
) : FlowUseCase<SyriRexDocumentation, String>() {

    /**
     * The read runs again on each collection of the flow, not when run is called.
     */
    override suspend fun run(key: String): Flow<ViewState<SyriRexDocumentation>> = flow {
        val config: SyriRexDocumentation? = repository.getConfig(key)

        if (config != null) {
            emit(ViewState.Success(config))
        } else {
            emit(ViewState.Failure())
        }
    }
}
