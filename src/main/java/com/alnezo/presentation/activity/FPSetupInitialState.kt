package com.alnezo.presentation.activity

/**
 * Asks the fingerprint view model for the step the set-up flow starts at: a device whose
 * fingerprint login is already configured starts at the delete screen, any other at the start
 * screen. The answer arrives as a content event, which the activity's observer turns into the
 * step's fragment.
 */
internal fun FPSetupActivity.getInitialState() {
    viewModel.checkFingerprintAvailability()
}
