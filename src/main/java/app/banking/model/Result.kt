package app.banking.model

sealed class Result<out T> {

    class Success<out T : Any>(val data: T) : Result<T>()

    /**
     * As Result<Nothing>, a redirect fits any Result<T>. A null destination is allowed.
     */
    class Redirect(
        val destination: ActionBase? = null
    ) : Result<Nothing>()
}
