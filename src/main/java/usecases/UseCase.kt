package usecases

import app.banking.model.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * A use case that turns Params into a Result of Type off the main thread. Subclasses give the
 * work as [run] (Kotlin) or [execute] (the Java ones); each default calls the other, so a
 * subclass overrides exactly one of them.
 *
 * The callers start it with [invoke] or [invokeIn]: the work runs on Dispatchers.Default and the
 * callback on Main, both tied to the given scope, so cancelling the scope drops both.
 */
abstract class UseCase<Type, in Params> {

    open suspend fun run(params: Params): Result<Type> = execute(params)

    open suspend fun execute(params: Params): Result<Type> = run(params)

    operator fun invoke(params: Params, onResult: (Result<Type>) -> Unit = {}) {
        invoke(GlobalScope, params, onResult)
    }

    operator fun invoke(
        scope: CoroutineScope = GlobalScope,
        params: Params,
        onResult: (Result<Type>) -> Unit = {}
    ) {
        scope.async(Dispatchers.Default) { run(params) }.also {
            scope.launch(Dispatchers.Main) { onResult(it.await()) }
        }
    }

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

    /**
     * The empty parameter/result of these use cases. It is a [UseCase3.UseCaseEmpty], so it can be
     * passed to the UseCase3 use cases too.
     */
    open class UseCaseEmpty : UseCase3.UseCaseEmpty()

    /** The same empty value under its short name. */
    class Empty : UseCaseEmpty()
}
