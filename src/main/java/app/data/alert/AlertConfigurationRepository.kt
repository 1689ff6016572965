package app.data.alert

import app.alerts.AlertManagementRequest
import app.alerts.AlertManagementResponse
import app.alerts.AlertStateResponse
import app.banking.model.Result
import app.datasource2.DataSource
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The alert configuration: managing the user's alerts and reading their state. It is the
 * [DataSource] the alert use cases are given (FetchCardDetailsUseCase and the others call it in
 * its compiled Java form, fetchData and fetchSummary); those two forward to the suspend calls
 * here, so an implementation writes only these.
 */
interface AlertConfigurationRepository : DataSource {

    /** Sends the alert changes of the request; answers the contract data the server keeps. */
    suspend fun getAlertManagementUC(request: AlertManagementRequest?): Result<AlertManagementResponse?>

    /** The current state of the user's alerts. */
    suspend fun getAlertStateUC(): Result<AlertStateResponse?>

    @Suppress("UNCHECKED_CAST")
    override fun fetchData(
        alertManagementRequest: AlertManagementRequest,
        continuation: Continuation<in Result<AlertManagementResponse>>
    ): Any? {
        val call: suspend (AlertManagementRequest?) -> Result<AlertManagementResponse?> = { getAlertManagementUC(it) }
        return call.startCoroutineUninterceptedOrReturn(
            alertManagementRequest,
            continuation as Continuation<Result<AlertManagementResponse?>>
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun fetchSummary(continuation: Continuation<in Result<AlertStateResponse>>): Any? {
        val call: suspend () -> Result<AlertStateResponse?> = { getAlertStateUC() }
        return call.startCoroutineUninterceptedOrReturn(continuation as Continuation<Result<AlertStateResponse?>>)
    }
}
