@file:JvmName("Tracking")

package app.tracking

import analytics.OtherAnalyticsUseCase

/**
 * Sends an "other" analytics event (deeplinks opened and the like) without waiting for it: the use
 * case dispatches it in the background and its result is not needed.
 */
fun OtherAnalyticsUseCase.trackEvent(event: OtherAnalyticsUseCase.OtherEvent) {
    invoke(event)
}
