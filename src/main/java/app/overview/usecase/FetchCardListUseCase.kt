package app.overview.usecase

import app.alerts.AlertStateResponse
import app.banking.model.Result
import app.datasource2.DataSource
import usecases.UseCase3
import usecases.UseCaseWithUpdate
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Reads the state of the user's alerts (the summary of the alert configuration). It needs no
 * input: the empty parameter is ignored.
 */
class FetchCardListUseCase(
    val repository: DataSource
) : UseCaseWithUpdate<AlertStateResponse, UseCase3.UseCaseEmpty>() {

    override suspend fun execute(input: UseCase3.UseCaseEmpty): Result<AlertStateResponse> =
        // The data source is declared in its compiled (Continuation) form: the caller's
        // continuation is handed to it, so the call suspends as a Kotlin suspend call would.
        suspendCoroutineUninterceptedOrReturn { repository.fetchSummary(it) }
}
