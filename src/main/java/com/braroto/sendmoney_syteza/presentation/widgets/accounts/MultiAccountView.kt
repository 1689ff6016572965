/*
 * Shows up to four contacts in fixed slots, plus a counter for the rest when there are more than
 * four. updateAccounts stores the list and then redraws the counter and the slots. Both of those
 * read contactsVO, so the list must be set first. A slot with no contact is set to GONE. When the
 * counter is showing, the fourth slot is made INVISIBLE instead, so it keeps its space.
 */
package com.braroto.sendmoney_syteza.presentation.widgets.accounts

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.braroto.sendmoney_syteza.presentation.widgets.accounts.item.ItemContactView
import com.teldelix.widgets.components.activities.searchable.model.ContactVO
import databinding.ViewMultiAccountBinding
import app.resources.ids.StringIds

class MultiAccountView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ViewMultiAccountBinding =
        ViewMultiAccountBinding.inflate(LayoutInflater.from(context), this, true)

    private val visibleItemCount: Int = 3
    private val slotCount: Int = 4

    var contactsVO: List<ContactVO>? = null

    private val itemsAccountsView: List<ItemContactView> =
        listOf(binding.itemAccount1, binding.itemAccount2, binding.itemAccount3, binding.itemAccount4)

    /**
     * Null while no list is set. With six contacts this gives 6 - 3 = 3, the contacts beyond the
     * three slots that stay visible.
     */
    private val countItemsNotVisible: Int?
        get() = contactsVO?.size?.minus(visibleItemCount)

    fun updateAccounts(accountsVO: List<ContactVO>) {
        contactsVO = accountsVO
        updateCounterText()
        updateItems()
    }

    // The last slot is hidden when the counter text stands for the remaining contacts
    fun updateLastItem() {
        // Does nothing while contactsVO is null. Example: with five contacts the fourth slot is
        // hidden, and with four contacts the fourth one is bound into it.
        contactsVO?.size?.let { count ->
            if (count > slotCount) {
                binding.itemAccount4.visibility = View.INVISIBLE
            } else {
                val item = itemsAccountsView[slotCount - 1]
                val accountVO = contactsVO?.getOrNull(slotCount - 1)
                item.bindItem(accountVO)
            }
        }
    }

    fun updateItems() {
        for (i in 0..slotCount) {
            // The first three slots take contacts by index and hide when the list is shorter. The
            // fourth slot is left to updateLastItem.
            if (i < slotCount - 1) {
                val item = itemsAccountsView[i]
                val accountVO = contactsVO?.getOrNull(i)
                item.bindItem(accountVO)
            } else {
                updateLastItem()
            }
        }
    }

    fun updateCounterText() {
        contactsVO?.size?.let { count ->
            if (count > slotCount) {
                binding.accountsCounterText.visibility = View.VISIBLE
                binding.accountsCounterText.text =
                    resources.getString(StringIds.hiddenAccountsCount, countItemsNotVisible)
            } else {
                binding.accountsCounterText.visibility = View.GONE
            }
        }
    }

    fun ItemContactView.bindItem(contact: ContactVO?) {
        visibility = if (contact != null) View.VISIBLE else View.GONE
        contactVO = contact
    }

    fun setupSendMode(isSendMode: Boolean) {
        binding.textItemAccountTitle.text = resources.getString(
            if (isSendMode) StringIds.sendModeTitle else StringIds.requestModeTitle
        )
    }
}
