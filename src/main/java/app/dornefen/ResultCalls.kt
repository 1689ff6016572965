package app.dornefen

import app.banking.model.ActionBase
import app.banking.model.Result

/*
 * The result calls the receipt payment's view models chain on a use case's answer. The use cases
 * are raw Java subclasses of UseCase3, so the answer reaches their callbacks untyped: these take
 * any value and act on it as the Result it is.
 */

/** Runs [block] with the data of a success; answers this result. */
internal fun Any?.doIfSuccess(block: (Any?) -> Unit): Any? {
    (this as? Result.Success<*>)?.let { block(it.data) }
    return this
}

/** Runs [block] with the error of a failure; answers this result. */
internal fun Any?.doIfFailure(block: (ActionBase?) -> Unit): Any? {
    (this as? Result.Failure)?.let { block(it.error) }
    return this
}
