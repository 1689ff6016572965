package ui.detail

import app.common.ToolbarBinding
import app.common.ToolbarContainerBinding

/* The detail dialog's included toolbar under the name DetailDialogFragment reads. */
internal val ToolbarContainerBinding.toolbarContainer: ToolbarBinding get() = toolbarBinding
