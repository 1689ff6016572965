package app.messages.usecase

import app.bank.source.BankObjectRepository
import app.banking.model.ViewState
import app.finance.Loan
import kotlinx.coroutines.flow.Flow
import usecases.FlowUseCase
import usecases.UseCase

/**
 * Kotlin form of MessageListUseCase.java (its compiled form, which stays out): fetches the list of
 * loans from the repository. The parameter is not used, so every call fetches the full list.
 */
class MessageListUseCase(val repository: BankObjectRepository) :
    FlowUseCase<List<Loan>, UseCase.UseCaseEmpty>() {

    suspend fun load(params: UseCase.UseCaseEmpty): Flow<ViewState<List<Loan>>> = repository.fetchLoans()

    override suspend fun execute(params: UseCase.UseCaseEmpty): Flow<ViewState<List<Loan>>> = load(params)
}
