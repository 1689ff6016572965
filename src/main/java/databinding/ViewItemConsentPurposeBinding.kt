/*
 * Inflates or binds one consent purpose row and holds its four views. Both inflate forms end in
 * bind, which looks up each view under the root through require and throws a NullPointerException
 * naming the missing resource.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import com.braroto.bancamovil.particulares.R

/**
 * Binding of view_item_consent_purpose (one purpose under a consent row): its name, description,
 * check box and "more info" link.
 */
class ViewItemConsentPurposeBinding private constructor(
    val root: View,
    val tvTitlePurpose: TextView,
    val tvSubtitlePurpose: TextView,
    val ckPurpose: CheckBox,
    val btnMoreInfo: TextView
) {
    companion object {
        fun inflate(inflater: LayoutInflater): ViewItemConsentPurposeBinding = inflate(inflater, null, false)

        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ViewItemConsentPurposeBinding {
            // The parent is passed only to supply layout params and is never attached here, so
            // attachment happens at most once, in the next line. With a null parent the flag has
            // no effect.
            val root = inflater.inflate(R.layout.view_item_consent_purpose, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        fun bind(root: View): ViewItemConsentPurposeBinding = ViewItemConsentPurposeBinding(
            root,
            root.require(R.id.tvTitlePurpose),
            root.require(R.id.tvSubtitlePurpose),
            root.require(R.id.ckPurpose),
            root.require(R.id.btnMoreInfo)
        )

        /**
         * T is inferred from the constructor parameter being filled, so a view of another class
         * under that id fails with a ClassCastException at the call in bind.
         */
        private fun <T : View> View.require(id: Int): T = findViewById(id)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
    }
}
