package com.braroto.drarivan.presentation.fragments.limit

import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import app.databinding8.RadioFormBinding
import com.google.android.material.button.MaterialButton
import com.teldelix.widgets.components.progressBarEditText.CircleSeekBarEditText
import selrelio.viewmodel.ChangeCardLimitViewModel

/*
 * The limit change's views under the names its screen reads: fragment_change_card_limit is bound by
 * RadioFormBinding, as the card module's binder mapper builds it. Its three options are the ATM,
 * internet and shop limits in the order the screen lists them, its title the chosen limit's
 * description, its subtitle the learn-more link, its seek bar the amount and its button the change.
 */
internal val RadioFormBinding.atmLimitRB: RadioButton get() = radioYes
internal val RadioFormBinding.internetLimitRB: RadioButton get() = radioNo
internal val RadioFormBinding.tpvLimitRB: RadioButton get() = radioThird
internal val RadioFormBinding.radioGroup: RadioGroup get() = radiogroup
internal val RadioFormBinding.changeLimitCardTextDescription: TextView get() = textViewTitle
internal val RadioFormBinding.subtitleText: TextView get() = textViewSubtitle
internal val RadioFormBinding.seekBarInput: CircleSeekBarEditText get() = circleSeekBarEditText
internal val RadioFormBinding.changeLimitBtn: MaterialButton get() = singleButton

/** The layout binds no expression, so the binding keeps no view model to read back. */
internal var RadioFormBinding.viewModel: ChangeCardLimitViewModel?
    get() = null
    set(value) = setViewModel(value)
