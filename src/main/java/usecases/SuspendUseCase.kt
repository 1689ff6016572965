package usecases

import app.banking.model.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * A suspending use case that turns Params into a Result of Type. Subclasses give the work as
 * [execute]; callers start it with [invoke] or [invokeIn], which run it on Dispatchers.Default
 * and hand the result to the callback on Main, both tied to the given scope.
 */
abstract class SuspendUseCase<Type, in Params> {

    abstract suspend fun execute(params: Params): Result<Type>

    operator fun invoke(
        scope: CoroutineScope = GlobalScope,
        params: Params,
        onResult: (Result<Type>) -> Unit = {}
    ) {
        scope.async(Dispatchers.Default) { execute(params) }.also {
            scope.launch(Dispatchers.Main) { onResult(it.await()) }
        }
    }

    /** [invoke] in the given scope. */
    fun invokeIn(
        scope: CoroutineScope,
        params: Params,
        onResult: (Result<Type>) -> Unit = {}
    ) {
        invoke(scope, params, onResult)
    }

    /** The empty parameter/result of these use cases; also a [UseCase3.UseCaseEmpty]. */
    open class UseCaseEmpty : UseCase3.UseCaseEmpty()
}
