package com.braroto.drarivan.presentation.fragments.virtual

import android.widget.ImageView
import android.widget.RadioButton
import androidx.lifecycle.LiveData
import app.accountselector.AccountCardSelectorVO
import app.databinding8.AmountInputBinding
import app.databinding8.ColorPickerBaseBinding
import app.databinding8.InputBinding
import com.google.android.material.textfield.TextInputEditText
import com.teldelix.widgets.components.inputs.InputAmountCurrencyView
import com.teldelix.widgets.components.mainButton.MainButtonView
import selrelio.viewmodel.SelreLioCreateViewModel
import ui.errordialog.Event

/*
 * The virtual card steps' views under the names the steps read. The fourth step's layout
 * (fragment_virtual_cards_create_step4) is bound by ColorPickerBaseBinding, as the card module's
 * binder mapper builds it (ColorPickerScreenBinding): its two expiry options and the card icon.
 */
internal val ColorPickerBaseBinding.expireFirstOption: RadioButton get() = topRadioButton
internal val ColorPickerBaseBinding.expireSecondOption: RadioButton get() = bottomRadioButton
internal val ColorPickerBaseBinding.imgCreateVirtualCard: ImageView get() = iconView

/*
 * The alias step's layout is bound by InputBinding (its text field) and the amount step's by
 * AmountInputBinding (its button and amount input).
 */
internal val InputBinding.virtualCardNameEdiText: TextInputEditText get() = inputEdit
internal val AmountInputBinding.buttonContinue: MainButtonView get() = btnMoveStep
internal val AmountInputBinding.inputAmount: InputAmountCurrencyView get() = inputFieldAmount

/** The amount input's listener, text and currency label as the amount step sets them. */
internal fun InputAmountCurrencyView.setOnAmountChanged(listener: (Long) -> Unit) {
    onAmountChanged = listener
}
internal fun InputAmountCurrencyView.setText(amount: String) {
    text = amount
}
internal fun InputAmountCurrencyView.setCurrencyText(currency: String) {
    currencyText = currency
}

/** The alias the view model holds, under the name the alias step observes. */
internal val SelreLioCreateViewModel.aliasData: LiveData<String?> get() = cardAlias

/** The card selector's items, under the name the first step observes. */
internal val SelreLioCreateViewModel.cardSelectorData: LiveData<Event<AccountCardSelectorVO>> get() = cardSelectorState
