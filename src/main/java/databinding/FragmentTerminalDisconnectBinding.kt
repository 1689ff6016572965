/*
 * Inflates fragment_terminal_disconnect and binds its title and button; inflate defaults to no
 * parent and no attaching.
 */
package databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.braroto.bancamovil.particulares.R

/**
 * Binding of fragment_terminal_disconnect (TerminalDisconnectFragment): the device's title and the
 * button that unlinks it.
 */
class FragmentTerminalDisconnectBinding private constructor(
    val root: ConstraintLayout,
    val tvTitleTerminal: TextView,
    val button: Button
) {
    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): FragmentTerminalDisconnectBinding {
            // Not attached by the inflater, so parent lends only layout params; the cast requires
            // a ConstraintLayout root.
            val root = inflater.inflate(R.layout.fragment_terminal_disconnect, parent, false) as ConstraintLayout
            if (attachToParent) parent?.addView(root)
            // The views are looked up under the root without a missing-view message.
            return FragmentTerminalDisconnectBinding(root, root.findViewById(R.id.tvTitleTerminal), root.findViewById(R.id.button))
        }
    }
}
