/*
 * Inflates or binds a consent row. inflate builds view_holder_consent_purpoes detached, optionally
 * adds it to parent, and hands the root to bind, which looks up five child views by id through
 * require.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.SwitchCompat
import com.braroto.bancamovil.particulares.R

/**
 * Binding of view_holder_consent_purpoes (a consent row of app.ui.adapter2.ConsentAdapter): its
 * title, description, "more info" link, the switch for all its purposes and the purposes list.
 */
class ViewHolderConsentPurpoesBinding private constructor(
    val root: View,
    val tvTitle: TextView,
    val tvSubtitle: TextView,
    val btnMoreInfo: TextView,
    val sw: SwitchCompat,
    val containerPurposes: LinearLayoutCompat
) {
    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ViewHolderConsentPurpoesBinding {
            val root = inflater.inflate(R.layout.view_holder_consent_purpoes, parent, false)
            // A null parent with attachToParent true skips the add instead of failing, leaving the
            // row unattached.
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        fun bind(root: View): ViewHolderConsentPurpoesBinding = ViewHolderConsentPurpoesBinding(
            root,
            root.require(R.id.tvTitle),
            root.require(R.id.tvSubtitle),
            root.require(R.id.btnMoreInfo),
            root.require(R.id.sw),
            root.require(R.id.containerPurposes)
        )

        /**
         * The view type comes from the constructor parameter each call fills; a missing id throws
         * a NullPointerException with the resource name.
         */
        private fun <T : View> View.require(id: Int): T = findViewById(id)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
    }
}
