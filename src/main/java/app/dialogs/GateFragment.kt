package app.dialogs

import androidx.fragment.app.Fragment

/**
 * The fragment a FragmentGate holds while its step is open: it carries no view of its own, the
 * gate only tells the screen whether the step may go on.
 */
class GateFragment : Fragment() {

    companion object {
        @JvmStatic
        fun newInstance(): GateFragment = GateFragment()
    }
}
