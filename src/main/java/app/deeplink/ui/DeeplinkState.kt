/*
 * Three deeplink states, loading, idle and failed, as singleton objects.
 */
package app.deeplink.ui

sealed class DeeplinkState {
    object Loading: DeeplinkState()
    object Idle: DeeplinkState()
    object Failed: DeeplinkState()
}
