package com.braroto.weltanex.presentation.fragments

import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import app.melvolix.WeltaNexViewModel
import app.ui.binding4.BaseLayoutBinding
import app.ui.binding4.ButtonsBinding
import app.ui.binding4.CardsBinding
import app.ui.binding4.CodeInputBinding
import app.ui.binding4.DatePickerBinding
import app.ui.binding4.InputBinding
import app.ui.binding4.MainButtonBinding
import com.braroto.bancamovil.android_ui_core.presentation.views.HelpView
import com.braroto.bancamovil.particulares.R
import com.teldelix.widgets.components.inputCodeView.InputCodeView
import com.teldelix.widgets.components.inputs.Input

/*
 * The PIN recovery bindings' views under the names the recovery screens read them by (the bindings
 * are app.ui.binding4's, see databinding/PinRecoveryBindings.kt), matched by type and role.
 */

/* Step 1: the subtitle is the binding's titleText (its tvSubTitle); the binding keeps no view model to read back. */
internal val MainButtonBinding.tvSubtitle: TextView get() = titleText
internal var MainButtonBinding.viewModel: WeltaNexViewModel?
    get() = null
    set(value) = setViewModel(value)

/* The choice screen: the second card is the user's (help) card, the first the PIN recovery's (CardsBindingImpl's clicks). */
internal val CardsBinding.cvUserRecovery: View get() = cardTwo

/* Alias step. */
internal val InputBinding.btnContinue get() = submitButton
internal fun Input.addTextChangedListener(watcher: TextWatcher) = addTextWatcher(watcher)

/* Birthday step; the binding keeps no view model to read back. */
internal val DatePickerBinding.btnContinue get() = confirmButton
internal val DatePickerBinding.datePickerBirthday get() = datePicker
internal val DatePickerBinding.llProgressContainer get() = loadingInclude
internal val BaseLayoutBinding.llProgress: View get() = container
internal var DatePickerBinding.viewModel: WeltaNexViewModel?
    get() = null
    set(value) = setViewModel(value)

/* SMS step: the help text and the error panel are looked up in code_input by id. */
internal val CodeInputBinding.llProgressContainer get() = loadingInclude
internal val CodeInputBinding.tvSmsHelp: View get() = root.findViewById(R.id.tvSmsHelp)
internal val CodeInputBinding.llError: View get() = root.findViewById(R.id.llError)

/* The code input's states as the SMS step names them: loading fills the cells, an error marks them, then input resumes. */
internal fun InputCodeView.showLoading() = highlightCells()
internal fun InputCodeView.hideLoading() = requestCodeFocus()
internal fun InputCodeView.showError() = clearCellStates()

/* End screen: the binding keeps no view model to read back. */
internal var ButtonsBinding.viewModel: WeltaNexViewModel?
    get() = null
    set(value) = setViewModel(value)

internal fun HelpView.setOnCallClicked(action: () -> Unit) {
    onCallClicked = action
}

/* The view model's values and events under the names the screens call. */
internal fun WeltaNexViewModel.getScreenState() = screenState
internal fun WeltaNexViewModel.getAliasValid() = aliasValid
internal fun WeltaNexViewModel.registerViewEvent(event: String) = registerActionEvent(event)
