/*
 * Binds the mailbox error row: a plain root view with an icon and four texts. inflate creates the
 * row detached and attaches it only when asked. bind then looks up each child by id, throwing on
 * the first one missing.
 */
package app.ui.binding3

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.braroto.bancamovil.particulares.R

/**
 * Binding of view_mailbox_error (the mailbox's single error or empty-state row): its icon, title,
 * subtitle and the two retry links.
 */
class ViewMailboxErrorBinding private constructor(
    val root: View,
    val icon: ImageView,
    val footerText: TextView,
    val tvErrorSubtitle: TextView,
    val valueText: TextView,
    val titleText: TextView
) {
    companion object {
        /**
         * With no parent, the inflater builds no layout params from the layout root's attributes,
         * and the caller adds the row itself.
         */
        fun inflate(inflater: LayoutInflater): ViewMailboxErrorBinding = inflate(inflater, null, false)

        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ViewMailboxErrorBinding {
            val root = inflater.inflate(R.layout.view_mailbox_error, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        fun bind(root: View): ViewMailboxErrorBinding = ViewMailboxErrorBinding(
            root,
            root.require(R.id.icon),
            root.require(R.id.footerText),
            root.require(R.id.tvErrorSubtitle),
            root.require(R.id.valueText),
            root.require(R.id.titleText)
        )

        private fun <T : View> View.require(id: Int): T = findViewById(id)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
    }
}
