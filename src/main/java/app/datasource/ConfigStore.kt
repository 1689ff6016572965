package app.datasource

import app.banking.model.ViewState
import app.document3.SyriRexAssociatedDocumentationRequest
import app.document3.SyriRexAssociatedDocumentationResponse
import app.document3.SyriRexDocumentation
import app.document3.SyriRexDocumentationRequest
import kotlinx.coroutines.flow.Flow

/**
 * Stored configs are keyed by string, and hasConfig lets a caller test for a key before getConfig.
 * The observe methods deliver ViewState updates as a Flow.
 *
 * ConfigStore.java is the compiled form of this interface, where the Flow stands as DataStream.
 */
interface ConfigStore {
    fun observeEvents(syriRexAssociatedDocumentationRequest: SyriRexAssociatedDocumentationRequest): Flow<ViewState<SyriRexAssociatedDocumentationResponse>>

    fun observeConfigs(syriRexDocumentationRequest: SyriRexDocumentationRequest): Flow<ViewState<SyriRexDocumentation>>

    fun setConfig(key: String, syriRexDocumentation: SyriRexDocumentation)

    fun getConfig(key: String): SyriRexDocumentation?

    fun hasConfig(key: String): Boolean

    fun deleteConfig(key: String)
}
