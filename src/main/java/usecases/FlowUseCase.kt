package usecases

import app.banking.model.ViewState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

abstract class FlowUseCase<Type, Params> {

    suspend operator fun invoke(params: Params): Flow<ViewState<Type>> {
        // Errors thrown by the upstream flow are swallowed
        return execute(params).catch { }
    }

    abstract suspend fun execute(params: Params): Flow<ViewState<Type>>

    class FlowUseCaseEmpty
}
