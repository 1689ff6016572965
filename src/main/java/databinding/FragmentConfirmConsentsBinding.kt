/*
 * Inflates or wraps fragment_confirm_consents and looks up its four views by id, throwing with the
 * resource name if one is absent.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.braroto.bancamovil.particulares.R
import com.teldelix.widgets.components.mainButton.MainButtonView

/**
 * Binding of fragment_confirm_consents (ConfirmConsentsFragment, shown when some GDPR permissions
 * are denied): the title and text, the denied items and the button with its top link.
 */
class FragmentConfirmConsentsBinding private constructor(
    val root: View,
    val tvDeniedTitle: TextView,
    val tvDeniedText: TextView,
    val recyclerView: RecyclerView,
    val btnAccept: MainButtonView
) {
    companion object {
        /**
         * Also gives Java callers inflate(inflater) and inflate(inflater, parent), with parent
         * null and attachToParent false by default.
         */
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): FragmentConfirmConsentsBinding {
            // Without a parent the root gets no layout params; with one, the root is added only
            // when attachToParent is true.
            val root = inflater.inflate(R.layout.fragment_confirm_consents, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        fun bind(root: View): FragmentConfirmConsentsBinding = FragmentConfirmConsentsBinding(
            root,
            root.require(R.id.tvDeniedTitle),
            root.require(R.id.tvDeniedText),
            root.require(R.id.recyclerView),
            root.require(R.id.btnAccept)
        )

        /**
         * Returns the view cast to the requested type, or throws a NullPointerException that names
         * the id's resource.
         */
        private fun <T : View> View.require(id: Int): T = findViewById(id)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
    }
}
