package usecases

import app.banking.model.ViewState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

abstract class FlowUseCase<Type : Any, Params> {

    suspend operator fun invoke(params: Params): Flow<ViewState<Type>> {
        // An error thrown by the upstream flow ends it with a Failure state
        return execute(params).catch { emit(ViewState.Failure()) }
    }

    /**
     * The work, as a flow of states. Subclasses override execute or run; each default calls the
     * other, so a subclass overrides exactly one of them.
     */
    open suspend fun execute(params: Params): Flow<ViewState<Type>> = run(params)

    open suspend fun run(params: Params): Flow<ViewState<Type>> = execute(params)

    class FlowUseCaseEmpty

    companion object {
        /** The empty parameter under the short name the callers use: `FlowUseCase.Empty()`. */
        @Suppress("FunctionName")
        fun Empty(): FlowUseCaseEmpty = FlowUseCaseEmpty()
    }
}
