/*
 * Wraps the selected-contacts layout in a holder with its one list. inflate creates the layout,
 * attaches it only on request and hands it to bind, which finds the list by id.
 */
package com.teldelix.widgets.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.braroto.bancamovil.particulares.R

/** Binding of view_contacts_viewer_selected: the horizontal list of the selected contacts. */
class ViewContactsViewerSelectedBinding private constructor(
    val root: View,
    val rvContactsContainer: RecyclerView
) {
    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ViewContactsViewerSelectedBinding {
            val root = inflater.inflate(R.layout.view_contacts_viewer_selected, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        fun bind(root: View): ViewContactsViewerSelectedBinding {
            // If the layout lacks this id, this throws at once with the id's resource name instead
            // of leaving a null field for later callers.
            val list = root.findViewById<RecyclerView>(R.id.rvContactsContainer)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.rvContactsContainer))
            return ViewContactsViewerSelectedBinding(root, list)
        }
    }
}
