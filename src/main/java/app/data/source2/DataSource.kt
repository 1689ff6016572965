package app.data.source2

import app.banking.model.ViewState
import app.consent.ConsentCategory
import app.consent.ConsentHeader
import app.consent.ConsultAdvertisingResponse
import kotlinx.coroutines.flow.Flow

/**
 * The consents (GDPR) data: the advertising consult and the update of one consent category, each
 * as a flow of view states.
 */
interface DataSource {

    suspend fun fetchSummary(): Flow<ViewState<ConsultAdvertisingResponse>>

    suspend fun fetchDetails(consentCategory: ConsentCategory): Flow<ViewState<ConsentHeader>>
}
