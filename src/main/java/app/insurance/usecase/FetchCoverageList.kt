package app.insurance.usecase

import app.banking.model.ViewState
import app.insurance.NucRequest
import app.insurance2.InsuranceOnOffDetails
import app.remote.AccountRemote
import kotlinx.coroutines.flow.Flow
import usecases.FlowUseCase

/**
 * The on/off details of an insurance (its beneficiaries and calendar), by its nuc.
 * PaymentModality.java is the decompiled form of this use case.
 */
class FetchCoverageList(val repository: AccountRemote) :
    FlowUseCase<InsuranceOnOffDetails, FetchCoverageList.FetchCoverageListParams>() {

    override suspend fun run(params: FetchCoverageListParams): Flow<ViewState<InsuranceOnOffDetails>> =
        repository.getInsuranceOnOffDetails(NucRequest(params.nuc))

    class FetchCoverageListParams(val nuc: String)
}
