package databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.braroto.bancamovil.particulares.R

/**
 * Binding of fragment_terminal_connect (TerminalConnectFragment): the linked device's title and the
 * two texts about it, its card with the action text, and the button that goes on to unlink it.
 */
class FragmentTerminalConnectBinding private constructor(
    val root: ConstraintLayout,
    val tvTitle: TextView,
    val tvSubtitle: TextView,
    val tvSubtitleAndroid: TextView,
    val card: Card,
    val button: Button
) {
    /** The device card (its include). */
    class Card(val tvOnClickTerminal: TextView)

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): FragmentTerminalConnectBinding {
            val root = inflater.inflate(R.layout.fragment_terminal_connect, parent, false) as ConstraintLayout
            if (attachToParent) parent?.addView(root)
            return FragmentTerminalConnectBinding(
                root,
                root.findViewById(R.id.tvTitle),
                root.findViewById(R.id.tvSubtitle),
                root.findViewById(R.id.tvSubtitleAndroid),
                Card(root.findViewById(R.id.tvOnClickTerminal)),
                root.findViewById(R.id.button)
            )
        }
    }
}
