package app.databinding

import app.common.SwitchPanelBinding

/**
 * The generic success screen's binding under the name the screen uses: the widgets mapper binds
 * fragment_generic_success to SwitchPanelBindingImpl, whose view model is the generic SuccessViewModel.
 */
typealias FragmentGenericSuccessBinding = SwitchPanelBinding
