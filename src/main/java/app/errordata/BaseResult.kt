/*
 * Models an outcome: Success wraps data; Failure optionally carries BaseErrorData.
 */
package app.errordata

sealed class BaseResult<out T : Any?> {
    class Success<out T : Any>(val data: T) : BaseResult<T>()
    class Failure(val error: BaseErrorData? = null) : BaseResult<Nothing>()
}
