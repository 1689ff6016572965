/*
 * Turns the two calls of the alert service, managing alerts and fetching alert states, into the
 * app's Result type. Each call's BaseResult is matched: the data of a success is mapped to a
 * domain model, and the error of a failure is mapped to a Result error.
 */
package app.data.alert

import app.alert.mapper.toAlertManagementModel
import app.alert.mapper.toAlertManagementRequestDTO
import app.alert.mapper.toAlertStateModel
import app.alerts.AlertManagementRequest
import app.alerts.AlertManagementResponse
import app.alerts.AlertStateResponse
import app.alerts.network.AlertService
import app.banking.model.Result
import app.data.mapper2.toResultState
import app.data.mapper2.toTimeoutOnlyResult
import app.errordata.BaseResult
import app.alerts.network.manageAlerts
import app.alerts.network.fetchAlertStates

class AlertConfigurationRepositoryImpl(
    private val remoteDataSource: AlertService
) : AlertConfigurationRepository {

    override suspend fun getAlertManagementUC(request: AlertManagementRequest?): Result<AlertManagementResponse?> {
        // The request may be null, and the mapper is called on it anyway, so what a null request
        // becomes is left to that mapper.
        val requestDTO = request.toAlertManagementRequestDTO()
        return when (val result = remoteDataSource.manageAlerts(requestDTO)) {
            is BaseResult.Success -> {
                Result.Success(result.data.toAlertManagementModel())
            }

            is BaseResult.Failure -> {
                // Failures here are mapped with toTimeoutOnlyResult, while getAlertStateUC maps
                // them with toResultState. A null error yields a Failure that holds null.
                Result.Failure(result.error?.toTimeoutOnlyResult())
            }
        }
    }

    override suspend fun getAlertStateUC(): Result<AlertStateResponse?> {
        return when (val result = remoteDataSource.fetchAlertStates()) {
            is BaseResult.Success -> {
                Result.Success(result.data.toAlertStateModel())
            }

            is BaseResult.Failure -> {
                Result.Failure(result.error?.toResultState())
            }
        }
    }

}
