/*
 * Flow use case that refreshes the session and maps each emitted state to an insurance lookup:
 * Loading and Failure pass through unchanged, and each Success becomes either a wrapped matching
 * insurance or a Failure with a null cause.
 */
package app.insurance.usecase

import app.bank.source.SessionSource
import app.banking.model.ViewState
import app.insurance.InsuranceWrapper
import app.insurance2.FlatRateInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import usecases.FlowUseCase

class GetInsuranceByHashIdUC(val repository: SessionSource) :
    FlowUseCase<InsuranceWrapper, GetInsuranceByHashIdUC.InsuranceParams>() {
    override suspend fun run(params: InsuranceParams): Flow<ViewState<InsuranceWrapper>> {
        val flows =  repository.refreshSession()
        return flow {
            flows.collect {
                when (it) {
                    is ViewState.Failure -> emit(it)
                    is ViewState.Loading -> emit(it)
                    is ViewState.Success -> {
                        val data = it.data
                        if (data is FlatRateInfo.Available) {
                            // The alternate flag picks which list is searched, items when true and
                            // conditions otherwise; a null list falls through to Failure.
                            val found = if (params.alternate) data.items else data.conditions
                            // Pick the insurance whose hash id matches the notification's one
                            found?.find { item -> item.notifyHashId == params.notifHashID }?.let { insurance ->
                                emit(ViewState.Success(InsuranceWrapper(insurance, data.phone)))
                            } ?: emit(ViewState.Failure(null))
                        } else {
                            // A success payload other than FlatRateInfo.Available cannot hold the
                            // insurance, so it is reported as a failure.
                            emit(ViewState.Failure(null))
                        }
                    }
                }
            }
        }
    }

    class InsuranceParams(val notifHashID: String, val alternate: Boolean)
}
