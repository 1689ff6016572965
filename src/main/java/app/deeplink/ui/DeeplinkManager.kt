package app.deeplink.ui

import android.content.UriMatcher
import android.net.Uri
import app.tracking.trackEvent
import analytics.OtherAnalyticsUseCase
import org.koin.core.KoinComponent
import org.koin.core.inject
import java.util.UUID

abstract class DeeplinkManager : KoinComponent {
    private val analytics: OtherAnalyticsUseCase by inject()

    /**
     * `uriMatcher` forces this during base-class construction, before subclass properties are
     * initialised. `createDeeplinkMatchers` must not rely on subclass constructor state.
     */
    private val deeplinkMatchers by lazy {
        createDeeplinkMatchers()
    }


    /**
     * A new random id per instance identifies the manager that created a request.
     */
    val uuid = UUID.randomUUID()

    /**
     * Codes should be distinct and not equal to `NO_MATCH` (-1). `createEvent` looks
     * configurations up by code, so with duplicates only the first is found.
     */
    protected val uriMatcher = UriMatcher(UriMatcher.NO_MATCH).apply {
        deeplinkMatchers.forEach { matcher: DeeplinkConf ->
            addURI(
                matcher.authority,
                matcher.path,
                matcher.code
            )
        }
    }

    fun resolveEvent(uri: Uri): DeeplinkRequest? {
        val match = uriMatcher.match(uri)
        if (match != UriMatcher.NO_MATCH) {
            val deeplinkEvent = createEvent(uri, match)
            // A disallowed match returns null, so the controller moves on to the next manager.
            val isAllowed = isAllowed(deeplinkEvent)
            return if (isAllowed) deeplinkEvent else null
        }
        return null
    }

    protected abstract fun isAllowed(deeplinkEvent: DeeplinkRequest): Boolean

    /**
     * Returns the deeplink configurations handled by this manager.
     */
    protected abstract fun createDeeplinkMatchers(): List<DeeplinkConf>

    /**
     * Handles the given deeplink event.
     * @return true if the event has been handled.
     */
    protected abstract fun onDeeplinkEvent(deeplinkEvent: DeeplinkRequest): Boolean

    /**
     * This builds the matcher list again instead of reusing the cached one, so it must return the
     * same codes each time. `!!` throws if the code is missing.
     */
    protected fun createEvent(uri: Uri, code: Int) =
        DeeplinkRequest(uri, uuid, createDeeplinkMatchers().find { it.code == code }!!)


    /**
     * Tracks the [DeeplinkRequest.originUri] and delegates the event to [onDeeplinkEvent].
     * @param deeplinkEvent The deeplink event to be handled.
     * @return [Boolean] true if the deeplink has been handled, false otherwise.
     */
    fun handleEvent(deeplinkEvent: DeeplinkRequest): Boolean {
        // Tracking happens before delegation, whether or not the event ends up handled.
        trackDeeplink(deeplinkEvent.originUri)
        return onDeeplinkEvent(deeplinkEvent)
    }

    protected fun trackDeeplink(deeplink: Uri) {
        val params = mutableMapOf<String, String>()
        // The only parameter is the full uri string under the key "deeplink".
        params["deeplink"] = deeplink.toString()
        analytics
            .trackEvent(OtherAnalyticsUseCase.OtherEvent("Accion_Deeplink", params.toMap()))
    }
}
