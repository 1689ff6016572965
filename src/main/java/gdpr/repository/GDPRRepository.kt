package gdpr.repository

import app.banking.model.ViewState
import app.consent.ConsentCategory
import app.consent.ConsentHeader
import app.consent.ConsultAdvertisingResponse
import kotlinx.coroutines.flow.Flow

/**
 * The consents (GDPR) repository: the advertising consult and the update of the chosen consents,
 * each as a flow that starts with Loading and ends with the mapped result or the failure.
 */
internal interface GDPRRepository {
    suspend fun consultAdvertising(): Flow<ViewState<ConsultAdvertisingResponse>>

    suspend fun updateAdvertising(category: ConsentCategory): Flow<ViewState<ConsentHeader>>
}
