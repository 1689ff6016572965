/*
 * Wraps a lambda in a back-press callback, registers it on the dispatcher and returns it.
 */
package backpress

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.lifecycle.LifecycleOwner

fun OnBackPressedDispatcher.addBackPressedCallback(
    owner: LifecycleOwner? = null,
    enabled: Boolean = true,
    onBackPressed: (OnBackPressedCallback) -> Unit
): OnBackPressedCallback {

    val callback = object : OnBackPressedCallback(
        enabled = enabled
    ) {
        override fun handleOnBackPressed() {
            onBackPressed(this)
        }
    }

    // With an owner the callback is tied to its lifecycle; otherwise it stays until removed.
    if (owner != null) addCallback(owner, callback)
    else addCallback(callback)

    return callback
}
