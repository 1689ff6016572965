package gdpr.repository

import app.banking.model.ViewState
import app.consent.ConsentCategory
import app.consent.ConsentHeader
import app.consent.ConsultAdvertisingResponse
import app.data.source2.DataSource
import kotlinx.coroutines.flow.Flow

/**
 * The consents (GDPR) repository: the advertising consult and the update of the chosen consents,
 * each as a flow that starts with Loading and ends with the mapped result or the failure.
 */
internal interface GDPRRepository : DataSource {
    suspend fun consultAdvertising(): Flow<ViewState<ConsultAdvertisingResponse>>

    suspend fun updateAdvertising(category: ConsentCategory): Flow<ViewState<ConsentHeader>>

    /**
     * The repository is the [DataSource] the consent use cases are given (LoadItemsUseCase and
     * LoadDetailUseCase): its two calls are the consult and the update here.
     */
    override suspend fun fetchSummary(): Flow<ViewState<ConsultAdvertisingResponse>> = consultAdvertising()

    override suspend fun fetchDetails(consentCategory: ConsentCategory): Flow<ViewState<ConsentHeader>> =
        updateAdvertising(consentCategory)
}
