package app.overview.usecase

import app.alerts.AlertManagementRequest
import app.alerts.AlertManagementResponse
import app.banking.model.Result
import app.datasource2.DataSource
import usecases.UseCaseWithUpdate
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Sends the changes of the user's alerts and answers what the server keeps (the alert
 * management call of the alert configuration).
 */
class FetchCardDetailsUseCase(
    val repository: DataSource
) : UseCaseWithUpdate<AlertManagementResponse, FetchCardDetailsUseCase.Request>() {

    override suspend fun execute(input: Request): Result<AlertManagementResponse> =
        // The wrapped request goes to the data source as it is.
        suspendCoroutineUninterceptedOrReturn { repository.fetchData(input.request, it) }

    class Request(val request: AlertManagementRequest)
}
