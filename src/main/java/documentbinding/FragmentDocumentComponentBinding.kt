/*
 * Wraps the list-with-switch binding that RecyclerSwitchBindingImpl builds over the inflated
 * document layout and exposes its views under the names the documents screen uses. Each property
 * reads through to the wrapped binding on every access. The constructor is private, so instances
 * come only from inflate.
 */
package documentbinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import app.binding.shared.RecyclerSwitchBinding
import app.binding.shared.RecyclerSwitchBindingImpl
import com.braroto.bancamovil.particulares.R

/**
 * Binding of fragment_document_component (DocumentsFragment): the binding that the UI-core mapper
 * builds for this layout ([RecyclerSwitchBindingImpl]), its views under the names that the screen
 * reads.
 */
class FragmentDocumentComponentBinding private constructor(private val binding: RecyclerSwitchBinding) {
    val root: View get() = binding.root
    val clDocuments: ConstraintLayout get() = binding.rootLayout
    val hideableGroup: Group get() = binding.group
    val rvDocuments: RecyclerView get() = binding.list
    val swAcceptDocuments: SwitchCompat get() = binding.toggle
    val tvTitleDocuments: TextView get() = binding.titleText
    val tvSubtitleDocuments: TextView get() = binding.subtitleText
    val tvFooterDocuments: TextView get() = binding.footerText

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentDocumentComponentBinding {
            // The view is inflated unattached and added to the parent only when attachToParent
            // asks for it. With a null parent nothing is attached.
            val root = inflater.inflate(R.layout.fragment_document_component, parent, false)
            if (attachToParent) parent?.addView(root)
            return FragmentDocumentComponentBinding(RecyclerSwitchBindingImpl(null, root))
        }
    }
}
