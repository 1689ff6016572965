package app.needmoney

import app.banking.model.ViewState
import app.domain.usecase2.FetchPaymentUseCase
import kotlinx.coroutines.flow.Flow
import usecases.FlowUseCase

/** The office appointment's address for a product, as the "need more money" sheet asks for it: the use case's flow. */
@Suppress("UNCHECKED_CAST")
internal suspend fun FetchPaymentUseCase.fetchPayment(product: String): Flow<ViewState<String>> =
    (this as FlowUseCase<String, String>)(product)
