package app.biometric

/**
 * The fingerprint-dialog preference writer under the name the fingerprint module (app.di7) gives
 * it: built from the security preferences store and handed to the fingerprint and reinforcement
 * view models, which call it as [SetFingerprintDialog].
 */
typealias ClearPreferencesB = SetFingerprintDialog
