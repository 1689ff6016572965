/*
 * Two-state outcome whose Success and Failure singletons carry no data.
 */
package app.velrotra

sealed class Result {
    object Success : Result()
    object Failure : Result()
}
