/*
 * Keeps the consents screen's root and its five child views, each found by id once when the
 * binding is made. inflate creates the view tree from fragment_consents and passes it to bind, and
 * bind alone wraps a view tree that already exists. The root is kept as a plain View, so the
 * layout's root may be of any view type.
 */
package com.braroto.android_new_gdpr.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.braroto.bancamovil.particulares.R
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.switchmaterial.SwitchMaterial

/**
 * Binding of fragment_consents (ConsentsFragment, the GDPR consents editor): the toolbar, the HTML
 * header, the switch that grants or withdraws every consent, the consents list and the save button.
 */
class FragmentConsentsBinding private constructor(
    val root: View,
    val toolbar: MaterialToolbar,
    val tvHeader: TextView,
    val switchAll: SwitchMaterial,
    val rvConsents: RecyclerView,
    val btnSave: MaterialButton
) {
    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentConsentsBinding {
            val root = inflater.inflate(R.layout.fragment_consents, parent, false)
            // With attachToParent true and a null parent, the root is simply not added, and the
            // binding is still returned.
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * Views are looked up in constructor order; the first missing one throws, and the later
         * ones are not searched.
         */
        fun bind(root: View): FragmentConsentsBinding = FragmentConsentsBinding(
            root,
            root.require(R.id.toolbar),
            root.require(R.id.tvHeader),
            root.require(R.id.switchAll),
            root.require(R.id.rvConsents),
            root.require(R.id.btnSave)
        )

        /**
         * The search covers the root and its descendants; on a miss the message gives the full
         * resource name of the id.
         */
        private fun <T : View> View.require(id: Int): T = findViewById(id)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
    }
}
