/*
 * Wraps the advertising-consent calls of a data source in cold flows that report progress, then a
 * result, as view states. Each flow emits Loading, calls the data source once, and then emits
 * either the mapped success payload or the failure's error converted to a result state. No state
 * is shared between calls, and the work runs again for every collector.
 */
package gdpr.repository

import app.advertising.AdvertisingDataSource
import app.banking.model.ViewState
import app.consent.ConsentCategory
import app.consent.ConsentHeader
import app.consent.ConsultAdvertisingResponse
import app.data.mapper2.toResultState
import app.errordata.BaseResult
import consent.mapper.toConsultAdvertisingResponse
import consent.mapper.toUpdateAdvertisingRequest
import consent.mapper.toUpdateAdvertisingResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class GDPRRepositoryImpl(
    private val gdprDataSource: AdvertisingDataSource
) : GDPRRepository {

    override suspend fun consultAdvertising(): Flow<ViewState<ConsultAdvertisingResponse>> =
        flow {
            // Loading goes out before the suspending call so collectors can show progress while
            // the request is in flight.
            emit(ViewState.Loading())

            val result = gdprDataSource.consultAdvertising()
            when (result) {
                is BaseResult.Success ->
                    emit(ViewState.Success(result.data.toConsultAdvertisingResponse()))
                is BaseResult.Failure ->
                    emit(ViewState.Failure(result.error?.toResultState()))
            }
        }

    override suspend fun updateAdvertising(category: ConsentCategory): Flow<ViewState<ConsentHeader>> =
        flow {
            emit(ViewState.Loading())

            // The category is converted to the request model before the call, so the data source
            // never sees the consent model itself.
            val request = category.toUpdateAdvertisingRequest()
            val result = gdprDataSource.updateAdvertising(request)
            when (result) {
                is BaseResult.Success ->
                    emit(ViewState.Success(result.data.toUpdateAdvertisingResponse()))
                is BaseResult.Failure ->
                    emit(ViewState.Failure(result.error?.toResultState()))
            }
        }
}
