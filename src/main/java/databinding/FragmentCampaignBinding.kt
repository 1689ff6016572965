/*
 * Inflates or wraps fragment_campaign and looks up its five views by id, failing at once with the
 * missing resource's name rather than holding a null view.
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
 * Binding of fragment_campaign (CampaignFragment, the GDPR welcome screen): the title, subtitle and
 * foot texts, the campaign items and the accept button with its top link.
 */
class FragmentCampaignBinding private constructor(
    val root: View,
    val tvTitle: TextView,
    val tvSubtitle: TextView,
    val tvFoot: TextView,
    val rvItems: RecyclerView,
    val btnAccept: MainButtonView
) {
    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentCampaignBinding {
            // The parent only supplies layout params here; attaching is a separate step, and with
            // a null parent nothing is attached even when attaching is asked for.
            val root = inflater.inflate(R.layout.fragment_campaign, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        fun bind(root: View): FragmentCampaignBinding = FragmentCampaignBinding(
            root,
            root.require(R.id.tvTitle),
            root.require(R.id.tvSubtitle),
            root.require(R.id.tvFoot),
            root.require(R.id.rvItems),
            root.require(R.id.btnAccept)
        )

        /**
         * findViewById returns null for an absent id; the thrown message carries that id's
         * resource name.
         */
        private fun <T : View> View.require(id: Int): T = findViewById(id)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
    }
}
