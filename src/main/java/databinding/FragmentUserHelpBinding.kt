package databinding

import app.ui.binding4.HelpBinding2

/**
 * The PIN recovery help screen's binding (one HelpView): the weltanex mapper binds the help layout to HelpBindingImpl2 under the name the screen uses.
 */
typealias FragmentUserHelpBinding = HelpBinding2
