package dialog

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.ui.util.showDialogFragment as show

/**
 * Shows [dialog] on [fragmentManager] under [tag] unless one is already there: app.ui.util's
 * showDialogFragment, in the form the deferral's card selector calls it (the manager as argument).
 */
fun showDialogFragment(fragmentManager: FragmentManager, dialog: DialogFragment, tag: String) =
    fragmentManager.show(dialog, tag)
