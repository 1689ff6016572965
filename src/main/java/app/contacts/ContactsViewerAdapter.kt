/*
 * Shows a mutable list of contacts that the caller hands to the adapter. addItem, removeItem and
 * clear keep the RecyclerView in step with the list; changes made straight on selectedContacts are
 * not announced. Each row binds the contact's avatar and name, and a click passes that contact to
 * the optional callback.
 */
package app.contacts

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.common.ContactItemBinding
import com.teldelix.widgets.components.activities.searchable.model.ContactVO

/**
 * The row of selected contacts that ContactsViewerSelected shows: each contact's avatar and name
 * (component_item_contact_selector); a click hands the contact to [onContactClickedCallback].
 */
class ContactsViewerAdapter(val selectedContacts: MutableList<ContactVO>) :
    RecyclerView.Adapter<ContactsViewerAdapter.ContactHolder>() {

    /**
     * This is null until set, so clicks do nothing. It is read when a click happens, so setting it
     * after rows are bound still takes effect.
     */
    var onContactClickedCallback: ((ContactVO) -> Unit)? = null

    class ContactHolder(val binding: ContactItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ContactHolder(ContactItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ContactHolder, position: Int) {
        val contact = selectedContacts[position]
        holder.binding.avatar.contactVO = contact
        holder.binding.title.text = contact.name
        /**
         * The listener captures the contact rather than the position, so it reports the contact
         * the row was bound with.
         */
        holder.binding.root.setOnClickListener { onContactClickedCallback?.invoke(contact) }
    }

    override fun getItemCount() = selectedContacts.size

    fun addItem(contact: ContactVO) {
        selectedContacts.add(contact)
        // Appending puts the contact last, at index size - 1.
        notifyItemInserted(selectedContacts.size - 1)
    }

    fun removeItem(contact: ContactVO) {
        // indexOf uses equals, so only the first match is removed. A contact not in the list
        // changes nothing.
        val index = selectedContacts.indexOf(contact)
        if (index >= 0) {
            selectedContacts.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    fun clear() {
        selectedContacts.clear()
        // Every row goes at once, so a full data change is reported.
        notifyDataSetChanged()
    }
}
