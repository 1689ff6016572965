/*
 * Turns the simple-account row layout into a holder of the root and twelve typed child views.
 * inflate builds the layout detached and then calls bind. bind resolves every view by id before
 * constructing the holder, so a holder exists only when all twelve were found.
 */
package com.teldelix.widgets.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.braroto.bancamovil.particulares.R
import com.teldelix.widgets.components.contactAvatar.ContactAvatar
import com.teldelix.widgets.components.iconBank.IconBankView

/**
 * Binding of view_simple_account, the row that SimpleAccountView draws: its background, the three
 * text lines (and the source line under the second), the icon slot (plain image, bank icon,
 * contact avatar or profile initial), the contacts badge and the from/to arrows.
 */
class ViewSimpleAccountBinding private constructor(
    val root: View,
    val mainConstraintLayoutViewAccount: ConstraintLayout,
    val iconImageViewAccount: ImageView,
    val tvUserProfile: TextView,
    val iconBankView: IconBankView,
    val iconContact: ContactAvatar,
    val firstLineTextViewAccount: TextView,
    val secondLineTextViewAccount: TextView,
    val sourceSecondLineTextViewAccount: TextView,
    val thirdLineTextViewAccount: TextView,
    val tvMultipleContacts: TextView,
    val arrowFromViewAccount: ImageView,
    val arrowToViewAccount: ImageView
) {
    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ViewSimpleAccountBinding {
            // The layout is inflated against parent but not attached, so it takes the parent's
            // layout params. It is added afterwards only when attachToParent is true and parent is
            // non-null.
            val root = inflater.inflate(R.layout.view_simple_account, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        fun bind(root: View): ViewSimpleAccountBinding {
            // T is inferred from the constructor parameter that each call fills. A missing id
            // throws a NullPointerException naming that id's resource.
            fun <T : View> find(id: Int): T = root.findViewById(id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            // The arguments follow the constructor's order, and the lookups run in that order, so
            // the first missing id is the one reported.
            return ViewSimpleAccountBinding(
                root,
                find(R.id.mainConstraintLayoutViewAccount),
                find(R.id.iconImageViewAccount),
                find(R.id.tvUserProfile),
                find(R.id.iconBankView),
                find(R.id.iconContact),
                find(R.id.firstLineTextViewAccount),
                find(R.id.secondLineTextViewAccount),
                find(R.id.sourceSecondLineTextViewAccount),
                find(R.id.thirdLineTextViewAccount),
                find(R.id.tvMultipleContacts),
                find(R.id.arrowFromViewAccount),
                find(R.id.arrowToViewAccount)
            )
        }
    }
}
