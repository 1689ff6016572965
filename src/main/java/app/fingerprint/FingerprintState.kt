/*
 * Declares the closed set of fingerprint flow states, each a BaseViewModel.UiError value that
 * carries a backstack flag. Only the start state adds a second value, which says whether to show
 * the toolbar.
 */
package app.fingerprint

import app.action.BaseViewModel

/**
 * backstack is open, so each data subclass overrides it as its own constructor property. That
 * makes it part of each subclass's equals, hashCode and copy.
 */
sealed class FingerprintState(open val backstack: Boolean) : BaseViewModel.UiError() {
    data class FingerprintStart(override val backstack: Boolean, val showToolbar: Boolean) : FingerprintState(backstack)
    data class FingerprintPin(override val backstack: Boolean) : FingerprintState(backstack)
    data class FingerprintPinError(override val backstack: Boolean) : FingerprintState(backstack)
    data class FingerprintSetup(override val backstack: Boolean) : FingerprintState(backstack)
    data class FingerprintSetupCompleted(override val backstack: Boolean) : FingerprintState(backstack)
    data class FingerprintNotConfigured(override val backstack: Boolean) : FingerprintState(backstack)
    data class FingerprintCanceled(override val backstack: Boolean) : FingerprintState(backstack)
    data class FingerprintFinish(override val backstack: Boolean) : FingerprintState(backstack)
    data class FingerprintDelete(override val backstack: Boolean) : FingerprintState(backstack)
    data class LaunchOnboarding(override val backstack: Boolean) : FingerprintState(backstack)
}
