package com.braroto.drarivan.presentation.fragments.pin

import analytics.tracking.AnalyticsMetric
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LiveData
import app.databinding8.InputCodeLayoutBinding
import selrelio.viewmodel.CardPinViewModel

/*
 * The PIN screens' views and view model members under the names the screens read. The code entry
 * layout (fragment_request_pin) is bound by InputCodeLayoutBinding, whose panels and labels stand in
 * the order of the names the screen reads: the error and loading panels, the info and loading texts.
 */
internal val InputCodeLayoutBinding.llError: LinearLayout get() = leftPanel
internal val InputCodeLayoutBinding.llLoading: LinearLayout get() = rightPanel
internal val InputCodeLayoutBinding.textInfo: TextView get() = subtitleText
internal val InputCodeLayoutBinding.textLoading: TextView get() = titleText

internal val CardPinViewModel.loadState: LiveData<CardPinViewModel.LoadState> get() = getLoadState()
internal val CardPinViewModel.cardNumber: LiveData<String> get() = getCardNumber()

/** Records a metric by its name and parameters in the given environment. */
internal fun CardPinViewModel.trackMetric(
    category: String,
    action: Map<String, String>?,
    environment: AnalyticsMetric.Environment
) = trackEvent(category, action, environment)

/** The metric's name under the name the card PIN screens track it by. */
internal val AnalyticsMetric.category: String get() = name
