package app.coroutines

/**
 * COROUTINE_SUSPENDED is also returned as a sentinel value, not only used as a state.
 */
public enum class CoroutineSingletons {
    /** Suspension state. */
    COROUTINE_SUSPENDED,

    /** Undecided state. */
    UNDECIDED,

    /** Resumed state. */
    RESUMED
}
