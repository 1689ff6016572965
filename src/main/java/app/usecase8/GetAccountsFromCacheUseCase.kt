/*
 * Wraps the gateway's bank accounts in one ViewState.Success and emits it from a cold flow.
 */
package app.usecase8

import account.Account
import app.bank.source.BankDataGateway
import app.banking.model.ViewState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import usecases.FlowUseCase
import usecases.UseCase3.UseCaseEmpty

class GetAccountsFromCacheUseCase(
    private val repository: BankDataGateway,
) : FlowUseCase<List<Account>, UseCaseEmpty>() {
    override suspend fun run(params: UseCaseEmpty): Flow<ViewState<List<Account>>> = flow {
        // getBankAccounts runs each time the flow is collected, not when run is called; any
        // exception it throws reaches the collector.
        emit(ViewState.Success(repository.getBankAccounts()))
    }
}
