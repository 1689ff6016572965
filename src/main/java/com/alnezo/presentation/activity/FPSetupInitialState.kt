package com.alnezo.presentation.activity

/**
 * The step the set-up flow starts at: the fingerprint view model asks for it once, when it is
 * created (its init checks the availability), so this only makes sure the activity's view model
 * exists. A device whose fingerprint login is already configured starts at the delete screen, any
 * other at the start screen. The answer arrives as a content event, which the activity's observer
 * turns into the step's fragment; a second request would replace a later step with the first one.
 */
internal fun FPSetupActivity.getInitialState() {
    checkNotNull(viewModel)
}
