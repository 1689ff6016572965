/*
 * A gate with an enabled flag; the default variant builds a fresh GateFragment and is enabled.
 */
package app.transfer2

import androidx.fragment.app.Fragment
import app.dialogs.GateFragment

abstract class FragmentGate(fragment: Fragment?, val enabled: Boolean) {

    class DefaultFragmentGate : FragmentGate(fragment = GateFragment.newInstance(), enabled = true)
}
