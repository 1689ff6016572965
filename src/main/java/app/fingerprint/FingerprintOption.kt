/*
 * Outcomes ReinforcementViewModel posts to its screen: start fingerprint setup, request camera,
 * notification or location permission, or finish.
 */
package app.fingerprint

sealed class FingerprintOption {
    object SetupFingerprint : FingerprintOption()
    object RequestCameraPermission : FingerprintOption()
    object RequestNotificationsPermission : FingerprintOption()
    object RequestLocationPermission : FingerprintOption()
    object Completed : FingerprintOption()
}
