package app.dialogs

import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import app.common.ToolbarBinding
import app.databinding7.ActionCardBinding
import app.databinding7.FilterFormBinding
import app.databinding7.IconActionBinding
import app.databinding7.InputFormBinding
import com.google.android.material.button.MaterialButton

/** The commission dialog's toolbar include under the name the dialog reads it by. */
internal val ActionCardBinding.toolbarContainer: ToolbarBinding
    get() = footerLayout

/** The commission dialog's one text, which shows the commission. */
internal val ActionCardBinding.tvCommissionText: TextView
    get() = title

/** The amount dialog's toolbar include under the name the dialog reads it by. */
internal val IconActionBinding.toolbarContainer: ToolbarBinding
    get() = footerLayout

/** The address dialog's toolbar include and continue button under the names the dialog reads them by. */
internal val InputFormBinding.toolbarContainer: ToolbarBinding
    get() = footerLayout

internal val InputFormBinding.btnContinue: MaterialButton
    get() = submitButton

/**
 * The periodic sending dialog's views (fragment_periodic_sending_v2: toolbar include, finish button, conditions
 * switch and the notice shown while the conditions are unaccepted) under the names it reads them by.
 */
internal val FilterFormBinding.toolbarContainer: ToolbarBinding
    get() = footerLayout

internal val FilterFormBinding.periodicSendingFinishButton: MaterialButton
    get() = applyButton

internal val FilterFormBinding.switchConditionsPeriodicSending: SwitchCompat
    get() = switchToggle

internal val FilterFormBinding.tvInfoConditionsPeriodicSending: TextView
    get() = titleText
