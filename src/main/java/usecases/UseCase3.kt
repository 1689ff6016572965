package usecases

import app.banking.model.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

abstract class UseCase3<Type, in Params> {
    operator fun invoke(params: Params, onResult: (Result<Type>) -> Unit = {}) {
        // run works on Default; onResult runs on Main, and is skipped if run throws.
        GlobalScope.async(Dispatchers.Default) { run(params) }.also {
            GlobalScope.launch(Dispatchers.Main) { onResult(it.await()) }
        }
    }

    /**
     * Cancelling the given scope cancels both the work and the callback.
     */
    operator fun invoke(
        scope: CoroutineScope = GlobalScope,
        params: Params,
        onResult: (Result<Type>) -> Unit = {}
    ) {
        scope.async(Dispatchers.Default) { run(params) }.also {
            scope.launch(Dispatchers.Main) { onResult(it.await()) }
        }
    }

    /**
     * The work. Kotlin subclasses override run and the Java ones execute; each default calls the
     * other, so a subclass overrides exactly one of them.
     */
    open suspend fun run(params: Params): Result<Type> = execute(params)

    open suspend fun execute(params: Params): Result<Type> = run(params)

    /** [invoke] in the given scope, under the name some callers use. */
    fun execute(
        scope: CoroutineScope,
        params: Params,
        onResult: (Result<Type>) -> Unit = {}
    ) {
        invoke(scope, params, onResult)
    }

    /** [invoke] in the given scope. */
    fun invokeIn(
        scope: CoroutineScope,
        params: Params,
        onResult: (Result<Type>) -> Unit = {}
    ) {
        invoke(scope, params, onResult)
    }

    open class UseCaseEmpty : usecases.UseCaseEmpty()

    /** The empty parameters under the name the session use cases take them by. */
    open class None : UseCaseEmpty()
}
