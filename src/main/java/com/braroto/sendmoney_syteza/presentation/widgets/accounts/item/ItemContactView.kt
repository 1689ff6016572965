/*
 * Shows one contact's name and avatar, and redraws them each time contactVO is assigned.
 */
package com.braroto.sendmoney_syteza.presentation.widgets.accounts.item

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.teldelix.widgets.components.activities.searchable.model.ContactVO
import databinding.ViewItemAccountBinding

class ItemContactView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ViewItemAccountBinding =
        ViewItemAccountBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The setter calls refresh, so assigning null clears the name text and passes null to the
     * avatar.
     */
    var contactVO: ContactVO? = null
        set(value) {
            field = value
            refresh()
        }

    /**
     * Can be called again to redraw from the stored contact without reassigning it.
     */
    fun refresh() {
        binding.itemAccountText.text = contactVO?.name
        binding.avatar.contactVO = contactVO
    }
}
