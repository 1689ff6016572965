/*
 * Binds a document list card whose root is a MaterialCardView. inflate creates the view detached
 * and adds it to the parent only on request, and bind then resolves the four child views by id.
 * The root is passed twice, as root and as mcvContainer, so both fields hold the same card.
 */
package app.ui.binding3

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.braroto.bancamovil.particulares.R
import com.google.android.material.card.MaterialCardView

/**
 * Binding of view_item_generic_document, one document of the document selection's list
 * (DocumentAdapter): its card, icon, title, subtitle and edit button.
 */
class ViewItemGenericDocumentBinding private constructor(
    val root: MaterialCardView,
    val mcvContainer: MaterialCardView,
    val icon: ImageView,
    val tvTitle: TextView,
    val tvSubtitle: TextView,
    val btnEdit: View
) {
    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ViewItemGenericDocumentBinding {
            val root = inflater.inflate(R.layout.view_item_generic_document, parent, false)
            // A null parent with attachToParent true is skipped silently rather than raising an
            // error.
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        fun bind(root: View): ViewItemGenericDocumentBinding = ViewItemGenericDocumentBinding(
            root as MaterialCardView,
            root,
            root.require(R.id.icon),
            root.require(R.id.tvTitle),
            root.require(R.id.tvSubtitle),
            root.require(R.id.btnEdit)
        )

        /**
         * T is inferred at each call from the constructor parameter it fills. A null result from
         * findViewById becomes a NullPointerException naming the missing resource.
         */
        private fun <T : View> View.require(id: Int): T = findViewById(id)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
    }
}
