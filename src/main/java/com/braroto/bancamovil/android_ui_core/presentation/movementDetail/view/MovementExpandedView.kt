/*
 * Renders a vertical list of movement rows from view objects, one Label per item. Each item's
 * title and mini label are turned into text, and an avatar view is built when the item has one.
 * Then one Label row is appended per item. Setting items or calling bind clears the existing rows
 * before adding the new ones, but addMovement and addMovements only append.
 */
package com.braroto.bancamovil.android_ui_core.presentation.movementDetail.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import com.teldelix.widgets.components.activities.searchable.model.ContactVO
import com.teldelix.widgets.components.contactAvatar.ContactAvatar
import com.teldelix.widgets.components.iconBank.IconBankView
import com.teldelix.widgets.components.labels.Label
import movement.MovementExpandedViewVO

class MovementExpandedView @JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = VERTICAL

    }

    fun addMovement(item: MovementExpandedViewVO) {
        // title is a string resource id and is looked up here. miniLabel is either a resource id
        // or literal text, depending on its variant.
        val title = item.title?.let { resources.getString(it) }
        val miniLabel = item.miniLabel?.let {
            when (it) {
                is MovementExpandedViewVO.Label2.AndroidRes ->
                    resources.getString(it.resId)

                is MovementExpandedViewVO.Label2.Normal ->
                    it.text
            }
        }
        // Stays null when the item has no avatar; otherwise it holds a contact avatar built from
        // the name or a bank icon built from the account contact.
        var avatarView: ViewGroup? = null
        item.avatarView?.let {
            when (it) {
                is MovementExpandedViewVO.Avatar.Contact ->
                    avatarView = (ContactAvatar(context)).also { avatar ->
                        avatar.contactVO = ContactVO(it.name)
                    }

                is MovementExpandedViewVO.Avatar.IconAvatar ->
                    avatarView = (IconBankView(context)).also { avatar ->
                        avatar.configuration = (
                            IconBankView.Configuration.Account(
                                it.contact
                            )
                        )
                    }
            }
        }
        (Label(context)).also {
            it.title = title.orEmpty()
            it.subtitle = item.subtitle.orEmpty()
            it.footerMiniLabel = miniLabel
            it.footerMiniValue = item.miniValue
            // Rows are indented only when there is no avatar. This keeps their text aligned with
            // rows that do show an avatar.
            it.withIdentation = item.avatarView == null
            avatarView?.let { avatar ->
                it.customAvatarView = avatar
            }
            addView(it)
        }
    }

    // Appends only, so calling this twice with the same list shows every item twice.
    fun addMovements(items: List<MovementExpandedViewVO>) =
        items.forEach(this::addMovement)

    /**
     * The rows shown: setting a list replaces the rows already there with one row per item.
     */
    var items: List<MovementExpandedViewVO> = emptyList()
        set(value) {
            field = value
            // Clearing before adding is what makes assignment replace the rows; without it, rows
            // from the previous list would remain above the new ones.
            removeAllViews()
            addMovements(value)
        }

    /** Shows [items] as the rows (see [items]). */
    fun bind(items: List<MovementExpandedViewVO>) {
        this.items = items
    }
}
