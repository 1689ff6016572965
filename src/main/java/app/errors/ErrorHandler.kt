package app.errors

/** BaseViewModel's error policy under the name that some view models give it. */
typealias ErrorHandler = ErrorRetryPolicy
