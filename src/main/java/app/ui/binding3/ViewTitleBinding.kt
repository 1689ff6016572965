/*
 * Gives typed access to the title row's text and icon after view_title is inflated or bound. Both
 * inflate forms pass through bind, which looks up each child by id and throws NullPointerException
 * naming any missing id.
 */
package app.ui.binding3

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.braroto.bancamovil.particulares.R

/**
 * Binding of view_title (a title row of the Syteza mailbox section, with its toggle icon).
 */
class ViewTitleBinding private constructor(
    val root: View,
    val tvTitleSyteza: TextView,
    val icon: ImageView
) {
    companion object {
        /**
         * With no parent, the inflater has no parent against which to resolve the root's layout
         * attributes.
         */
        fun inflate(inflater: LayoutInflater): ViewTitleBinding = inflate(inflater, null, false)

        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ViewTitleBinding {
            val root = inflater.inflate(R.layout.view_title, parent, false)
            // If parent is null, nothing is attached even when attachToParent is true, and the
            // root is returned detached.
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        fun bind(root: View): ViewTitleBinding = ViewTitleBinding(
            root,
            root.require(R.id.tvTitleSyteza),
            root.require(R.id.icon)
        )

        private fun <T : View> View.require(id: Int): T = findViewById(id)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
    }
}
