/*
 * Lists the outcomes WeltaNexViewModel emits as one-shot Events on its content stream, each
 * carrying only the data the screen needs to act on.
 */
package app.login.result

import androidx.biometric.BiometricPrompt
import app.action.BaseViewModel
import app.banking.model.AdobeTarget
import app.model3.OverviewParams

abstract class WeltaNexState : BaseViewModel.UiError() {
    /**
     * cryptoObject is null when fingerprint is disabled or the device runs below Android M.
     */
    data class Dialog(
        val cryptoObject: BiometricPrompt.CryptoObject?,
        val animate: Boolean,
    ) : WeltaNexState()

    data class LoadAdobeTarget(
        val adobeTarget: AdobeTarget,
        val overviewParamsVO: OverviewParams,
    ) : WeltaNexState()

    data class WeltaNexActivity(val needHelp: Boolean = false) : WeltaNexState()

    object WeltaNexCompleted : WeltaNexState()

    data class ForceChangePin(val pin: ArrayList<Int>) : WeltaNexState()
    data class Overview(val overviewParamsVO: OverviewParams) : WeltaNexState()

    object LoginRequired : WeltaNexState()
}
