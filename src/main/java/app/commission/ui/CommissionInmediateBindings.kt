package app.commission.ui

import app.common.ToolbarBinding
import app.ui.binding.SytezaHeaderBinding

/** The immediate-commission dialog's toolbar include under the name the dialog reads it by. */
internal val SytezaHeaderBinding.toolbarContainer: ToolbarBinding
    get() = infoIcon
