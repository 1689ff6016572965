package app.lifecycle3

/**
 * The lifecycle observer the screens' helpers implement: androidx's DefaultLifecycleObserver, whose
 * callbacks (onCreate, onStart, ...) all have empty defaults.
 */
typealias AppLifecycleObserver = androidx.lifecycle.DefaultLifecycleObserver
