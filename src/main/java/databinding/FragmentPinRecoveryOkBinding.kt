package databinding

import app.ui.binding4.ButtonsBinding

/**
 * The PIN recovery end screen's binding (firstButton, secondButton, the WeltaNex view model): the weltanex mapper binds the buttons layout to ButtonsBindingImpl under the name the screen uses.
 */
typealias FragmentPinRecoveryOkBinding = ButtonsBinding
