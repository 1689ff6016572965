/*
 * Inflates or binds the document multiple-edition screen's layout and keeps its root and four
 * child views for the fragment. inflate builds the view tree and hands it to bind, which looks up
 * each view by id once. A caller that already has the view tree can call bind directly. A missing
 * view stops the binding with an exception, so the fields are never null.
 */
package com.braroto.android_mailbox.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.braroto.android_mailbox.R

/**
 * Binding of fragment_document_multiple_edition (DocumentMultipleEditionFragment): its own toolbar
 * (the selection count, the end icon and the delete icon) and the grid of the document's files.
 */
class FragmentDocumentMultipleEditionBinding private constructor(
    val root: ConstraintLayout,
    val tvTitleToolbar: TextView,
    val iconEnd: ImageView,
    val ivDelete: ImageView,
    val rvDocument: RecyclerView
) {
    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentDocumentMultipleEditionBinding {
            // Passing the parent with attach false still gives the root layout params from that
            // parent; the view is added to the parent only when asked.
            val root = inflater.inflate(R.layout.fragment_document_multiple_edition, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
         */
        fun bind(root: View): FragmentDocumentMultipleEditionBinding = FragmentDocumentMultipleEditionBinding(
            root as ConstraintLayout,
            root.require(R.id.tvTitleToolbar),
            root.require(R.id.iconEnd),
            root.require(R.id.ivDelete),
            root.require(R.id.rvDocument)
        )

        private fun <T : View> View.require(id: Int): T = findViewById(id)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
    }
}
