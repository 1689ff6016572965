package com.braroto.drarivan.presentation.fragments.modality

import android.widget.TextView
import androidx.lifecycle.LiveData
import app.databinding8.StepSliderBaseBinding
import payment.model.ParameterModality
import selrelio.viewmodel.PaymentModalityViewModel

/*
 * The percentage screen (fragment_change_card_modality_percentage, bound by StepSliderScreenBinding) reads
 * StepSliderBaseBinding's views, the modality's parameters and PaymentModalityViewModel under other names:
 * the title (subtitle 1), the chosen percentage and its unit, the description (subtitle 2) and the
 * value's description (subtitle 3), matched by type and order; the allowed percentages; the view model's
 * slider value, its allowed values with the chosen one, and its refresh of both.
 */
internal val StepSliderBaseBinding.titleModalityAmount: TextView get() = titleText
internal val StepSliderBaseBinding.percentValue: TextView get() = valueText
internal val StepSliderBaseBinding.percentageUnitValue: TextView get() = captionText
internal val StepSliderBaseBinding.cuoteDescription: TextView get() = subtitleText
internal val StepSliderBaseBinding.percentValueDescription: TextView get() = minText

internal val ParameterModality.labelAmount: List<Int>? get() = values

internal val PaymentModalityViewModel.maxValueData: LiveData<Int?> get() = sliderValueLiveData
internal val PaymentModalityViewModel.sliderListData: LiveData<Pair<List<Int>, Int>?> get() = quotaOptionsLiveData
internal fun PaymentModalityViewModel.reloadSliderData() = refreshSliderState()
