/*
 * Stores deferred documentation per apiID and runs the remote documentation calls as flows of view
 * state. The get, set, has and delete methods pass straight through to SignedDocumentStorage, with
 * no caching in this class. observeConfigs and observeEvents each convert their request with
 * DocumentMapper, make one remote call and map its BaseResult into a ViewState. Neither flow
 * writes the response to storage.
 */
package app.syrirex

import app.banking.model.ViewState
import app.data.mapper2.toResultState
import app.datasource.ConfigStore
import app.document3.SyriRexAssociatedDocumentationRequest
import app.document3.SyriRexAssociatedDocumentationResponse
import app.document3.SyriRexDocumentation
import app.document3.SyriRexDocumentationRequest
import app.errordata.BaseResult
import app.signature.SignedDocumentStorage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import mailbox.document.mapper.DocumentMapper
import network.syrirex.SyriRexDocumentationApi

class SyriRexRepositoryImpl(
    private val remote: SyriRexDocumentationApi,
    private val preferences: SignedDocumentStorage
): ConfigStore {

    override fun getConfig(apiID: String): SyriRexDocumentation? {
        return preferences.getDeferredDocumentation(apiID)
    }

    override fun setConfig(
        apiID: String,
        syriRexDocumentation: SyriRexDocumentation
    ) {
        preferences.saveDeferredDocumentation(apiID, syriRexDocumentation)
    }

    /**
     * The flow is cold: nothing runs until it is collected, and each collection emits Loading
     * first and repeats the remote query.
     */
    override fun observeConfigs(request: SyriRexDocumentationRequest): Flow<ViewState<SyriRexDocumentation>> = flow {
        emit(ViewState.Loading())
        val queryDocumentationRequest = DocumentMapper.toQueryRequestDocumentationRequest(request)
        when (val response = remote.queryDocumentation(queryDocumentationRequest)) {
            is BaseResult.Success -> {
                val data = response.data
                val mapped = DocumentMapper.toSignatureDocumentation(data)
                emit(ViewState.Success(mapped))
            }

            is BaseResult.Failure -> {
                // When the failure carries no error, Failure is emitted with null rather than a
                // mapped state.
                val mapped = response.error?.let { toResultState(it) }
                emit(ViewState.Failure(mapped))
            }

        }
    }

    override fun hasConfig(apiID: String): Boolean = preferences.hasDocument(apiID)

    override fun deleteConfig(apiID: String) = preferences.deleteDocument(apiID)

    override fun observeEvents(request: SyriRexAssociatedDocumentationRequest): Flow<ViewState<SyriRexAssociatedDocumentationResponse>> = flow {
        emit(ViewState.Loading())
        val associatedDocumentationRequest = DocumentMapper.toAssociatedDocumentationRequest(request)
        // This follows the same Loading, call, then Success-or-Failure sequence as observeConfigs,
        // but calls the associate endpoint instead of the query endpoint.
        when (val response = remote.associateDocumentation(associatedDocumentationRequest)) {
            is BaseResult.Success -> {
                preferences.hasDocument(request.apiId)
                val data = response.data
                val mapped = DocumentMapper.toAssociatedDocumentation(data)
                emit(ViewState.Success(mapped))
            }

            is BaseResult.Failure -> {
                val mapped = response.error?.let { toResultState(it) }
                emit(ViewState.Failure(mapped))
            }
        }
    }
}
