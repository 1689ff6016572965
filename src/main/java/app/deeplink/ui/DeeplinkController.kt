/*
 * Routes a deeplink uri to the first registered manager that resolves it and holds the resulting
 * request. It hands the request to that manager once every dependency screen the request lists has
 * a ready handler.
 */
package app.deeplink.ui

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class DeeplinkController(
    context: Context,
    registeredDependenciesManagers: List<DeeplinkHandler>,
    registeredManagers: List<DeeplinkManager>,
) {

    private val dependencyManagers: List<DeeplinkHandler> = registeredDependenciesManagers
    private val managers: List<DeeplinkManager> = registeredManagers
    var deeplinkEvent: DeeplinkRequest? = null

    /**
     * Each manager overwrites deeplinkEvent in turn, so when managers exist but none matches, a
     * previously pending event is cleared. With process set to false, a match is only stored and
     * false is returned.
     */
    fun handleUri(uri: Uri, process: Boolean = true): Boolean {
        // The first manager that resolves the uri provides the event
        for (manager in managers) {
            deeplinkEvent = manager.resolveEvent(uri)
            if (deeplinkEvent != null) break
        }
        return if (process && deeplinkEvent != null) processEvent() else false
    }

    fun processEvent(): Boolean {
        deeplinkEvent?.let {
            it.configuration.dependencies?.forEach { depsEvent ->
                val dependencyManager = findDependencyManager(depsEvent)
                if (dependencyManager != null) {
                    // A dependency that is not ready starts its reset in GlobalScope and returns
                    // true with the event kept, so processEvent can be called again. A missing
                    // handler returns false and also keeps the event.
                    if (!dependencyManager.isReady()) {
                        GlobalScope.launch {
                            dependencyManager.reset()
                        }
                        return true
                    }
                } else {
                    //Error trigger
                    return false
                }
            }
            val matchedManager = managers.find { manager -> manager.uuid == it.managerUuid }
            matchedManager?.let { manager ->
                val isEventHandled = manager.handleEvent(it)
                // Only a handled event is cleared; true is returned even when no manager uuid
                // matches.
                if (isEventHandled) clearEvent()
            }
            return true
        }
        return false
    }

    fun clearEvent() {
        deeplinkEvent = null
    }

    fun findDependencyManager(eventToResolve: DeeplinkScreen) =
        dependencyManagers.find { manager -> manager.deeplink == eventToResolve }

    fun hasEvent() = (deeplinkEvent != null)

}
