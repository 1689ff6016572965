package com.braroto.drarivan.presentation.fragments.virtual

import android.widget.ImageView
import android.widget.RadioButton
import app.databinding8.ColorPickerBaseBinding

/*
 * The virtual card steps' views under the names the steps read. The fourth step's layout
 * (fragment_virtual_cards_create_step4) is bound by ColorPickerBaseBinding, as the card module's
 * binder mapper builds it (ColorPickerScreenBinding): its two expiry options and the card icon.
 */
internal val ColorPickerBaseBinding.expireFirstOption: RadioButton get() = topRadioButton
internal val ColorPickerBaseBinding.expireSecondOption: RadioButton get() = bottomRadioButton
internal val ColorPickerBaseBinding.imgCreateVirtualCard: ImageView get() = iconView
