package com.braroto.android_onboarding.presentation.fragments

import alert.setup.AlertSetupViewModel
import com.teldelix.widgets.components.labels.AmountLabel
import com.teldelix.widgets.components.slider.SliderLimitSelectorView

/*
 * Members the alert set-up screens call under names their classes give otherwise.
 */

/** The end of the set-up with its result: the view model's [AlertSetupViewModel.showResult]. */
fun AlertSetupViewModel.finishFlow(result: Boolean) = showResult(result)

/** The toolbar, with its back arrow, shown or hidden: the view model's visibility of the action bar. */
fun AlertSetupViewModel.setBackNavigationEnabled(enabled: Boolean) = setVisible(enabled)

/** The size (a dimension resource) of the amount's whole part: [AmountLabel.textSizeInteger]. */
fun AmountLabel.setTextSizeInteger(size: Int) {
    textSizeInteger = size
}

fun AmountLabel.setMinimumFractionDigits(digits: Int) {
    minimumFractionDigits = digits
}

fun AmountLabel.setMaximumFractionDigits(digits: Int) {
    maximumFractionDigits = digits
}

/** The slider's step, range, value and listener at once: [SliderLimitSelectorView.setLimits]. */
fun SliderLimitSelectorView.setup(gap: Int, start: Int, end: Int, current: Int, onChanged: (Int) -> Unit) =
    setLimits(gap, start, end, current, onChanged)
