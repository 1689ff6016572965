package app.lifecycle3

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

abstract class LifecycleCoroutineScope : CoroutineScope {
    abstract val lifecycle: Lifecycle

    /**
     * Launches a coroutine that runs [block] through [whenStarted]
     * on this scope's [Lifecycle].
     */
    fun launchWhenStarted(block: suspend CoroutineScope.() -> Unit): Job {
        // The job belongs to this scope. The block advances only while the lifecycle is at least
        // STARTED.
        return launch {
            lifecycle.whenStarted(block)
        }
    }

}
