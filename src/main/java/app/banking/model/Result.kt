package app.banking.model

import kotlin.jvm.internal.DefaultConstructorMarker

sealed class Result<out T> {

    open class Success<out T : Any>(val data: T) : Result<T>()

    /**
     * The success under the name the data layer uses: a Response is a Success holding the data.
     */
    class Response<out T : Any>(data: T) : Success<T>(data)

    /**
     * The call did not succeed. error (also readable as destination) is the action the screen
     * takes for it, the mapped BaseErrorData, or null when there is nothing to show. As
     * Result<Nothing>, it fits any Result<T>.
     *
     * The data layer names this outcome Failure and the screens name it Redirect: they are one
     * thing. Every Failure is a [Redirect], so a `when` over Success and either name is complete,
     * and `Failure(error)` builds a Redirect.
     */
    sealed class Failure(val error: ActionBase?) : Result<Nothing>() {

        val destination: ActionBase?
            get() = error

        /** [error] under the name that the mailbox's view models read. */
        val cause: ActionBase?
            get() = error

        companion object {
            operator fun invoke(error: ActionBase? = null): Failure = Redirect(error)
        }
    }

    /**
     * As Result<Nothing>, a redirect fits any Result<T>. A null destination is allowed.
     */
    class Redirect(
        destination: ActionBase?
    ) : Failure(destination) {

        constructor() : this(null)

        /**
         * The form compiled Java code calls when it leaves out the destination: bit 0 of mask set
         * means the default, null.
         */
        constructor(
            destination: ActionBase?,
            mask: Int,
            @Suppress("UNUSED_PARAMETER") marker: DefaultConstructorMarker?
        ) : this(if (mask and 1 != 0) null else destination)
    }
}
