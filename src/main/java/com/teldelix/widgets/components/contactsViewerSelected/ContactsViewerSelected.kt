/*
 * A horizontal strip of selected contacts backed by ContactsViewerAdapter, which holds the
 * selection. Both adding methods skip contacts already in adapter.selectedContacts, so each
 * appears once. Removal, clearing and the click callback are passed straight to the adapter.
 */
package com.teldelix.widgets.components.contactsViewerSelected

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.contacts.ContactsViewerAdapter
import com.teldelix.widgets.components.activities.searchable.model.ContactVO
import com.teldelix.widgets.databinding.ViewContactsViewerSelectedBinding

class ContactsViewerSelected @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {


    private var adapter: ContactsViewerAdapter

    /**
     * Property initializers and init blocks run in textual order, so binding is ready when the
     * init block below uses it.
     */
    private val binding = ViewContactsViewerSelectedBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        adapter = ContactsViewerAdapter(mutableListOf())
        binding.rvContactsContainer.layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvContactsContainer.adapter = adapter
    }
    fun addContact(contact: ContactVO) {
        if (!adapter.selectedContacts.contains(contact)) {
            // Scrolls to index itemCount, the slot the new contact will take, before adding it;
            // this is skipped when the strip is empty.
            if(adapter.itemCount > 0) {
                binding.rvContactsContainer.smoothScrollToPosition(adapter.itemCount)
            }
            adapter.addItem(contact)
        }
    }

    /**
     * Unlike addContact, this does not scroll to the added contacts.
     */
    fun addContacts(contacts: List<ContactVO>) {
        contacts.forEach {
            if (!adapter.selectedContacts.contains(it)) {
                adapter.addItem(it)
            }
        }
    }

    fun clearSelection() {
        adapter.clear()
    }
    fun removeContact(contact: ContactVO) {
        adapter.removeItem(contact)
    }

    fun getSelectedContact(): List<ContactVO> {
        // toList returns a new list, so later changes to the selection do not show in the result.
        return adapter.selectedContacts.toList()
    }

    var onContactClickedCallback: ((ContactVO) -> Unit)? = null
        set(value) {
            field = value
            // The value is forwarded to the adapter on each assignment, so setting null also
            // clears it there.
            adapter.onContactClickedCallback = value
        }
}
