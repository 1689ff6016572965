package app.lifecycle3

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

/**
 * Runs the given [block] through [whenStateAtLeast] with [Lifecycle.State.STARTED].
 */
suspend fun <T> Lifecycle.whenStarted(
    block: suspend CoroutineScope.() -> T
): T {
    return whenStateAtLeast(Lifecycle.State.STARTED, block)
}

/**
 * Runs the given [block] on the main dispatcher under a [LifecycleController]
 * that watches this [Lifecycle] for [minState]. The controller is finished
 * once [block] ends.
 */
internal suspend fun <T> Lifecycle.whenStateAtLeast(
    minState: Lifecycle.State,
    block: suspend CoroutineScope.() -> T
): T = withContext(Dispatchers.Main.immediate) {
    // Main.immediate skips a redispatch when the caller is already on the main thread.
    val job = coroutineContext[Job]
        ?: throw IllegalStateException(
            "when[State] methods should have a parent job"
        )

    val pausingDispatcher = PausingDispatcher()
    // The controller gets this job so it can cancel the block, and the dispatch queue so it can
    // pause the block below minState.
    val controller = LifecycleController(
        this@whenStateAtLeast,
        minState,
        pausingDispatcher.dispatchQueue,
        job
    )
    // Finish the controller whether the block completes or fails.
    try {
        withContext(pausingDispatcher) {  // Suspends until block completes.
            block()
        }
    } finally {
        // Also runs on cancellation, so the controller never outlives the block.
        controller.finish()
    }
}
