package app.dialogs

import android.widget.TextView
import app.common.ToolbarBinding
import app.databinding7.ActionCardBinding
import app.databinding7.IconActionBinding

/** The commission dialog's toolbar include under the name the dialog reads it by. */
internal val ActionCardBinding.toolbarContainer: ToolbarBinding
    get() = footerLayout

/** The commission dialog's one text, which shows the commission. */
internal val ActionCardBinding.tvCommissionText: TextView
    get() = title

/** The amount dialog's toolbar include under the name the dialog reads it by. */
internal val IconActionBinding.toolbarContainer: ToolbarBinding
    get() = footerLayout
