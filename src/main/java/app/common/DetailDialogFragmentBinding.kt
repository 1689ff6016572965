package app.common

/**
 * The detail dialog's binding under the name DetailDialogFragment uses: the widgets' data-binding
 * mapper builds detail_dialog_fragment as ToolbarContainerBindingImpl, whose base is
 * ToolbarContainerBinding (toolbar over a scrolling column of labels).
 */
typealias DetailDialogFragmentBinding = ToolbarContainerBinding
