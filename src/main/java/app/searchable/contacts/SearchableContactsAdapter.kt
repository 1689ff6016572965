/*
 * Feeds a RecyclerView a flat list that mixes contact rows and letter header rows. With
 * alphabetical grouping on, headers are spliced into the list in the constructor and in
 * setContacts, and getItemCount and onBindViewHolder both index that combined list. Each item's
 * runtime type picks a view type, onCreateViewHolder inflates the matching binding, and the
 * holder's bind fills the row with avatar, name, phone or email, checkbox and badge. A row click
 * toggles selectedPosition, passes the contact to onItemSelected and refreshes that row.
 */
package app.searchable.contacts

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.common.ViewAlphabeticHeaderBinding
import app.common.ViewSearchableContactBinding
import app.util2.ContactUtils
import app.util2.decodeBitmapFromUri
import com.teldelix.widgets.components.activities.searchable.model.BaseContactVO
import com.teldelix.widgets.components.activities.searchable.model.ContactAlphabeticHeaderVO
import com.teldelix.widgets.components.activities.searchable.model.ContactVO
import java.util.Locale

class SearchableContactsAdapter(
    contacts: List<BaseContactVO>,
    selectedContacts: List<ContactVO>? = null,
    val onItemSelected: (ContactVO) -> Unit = {},
    val showCheckbox: Boolean = false,
    private var sortAlphabetically: Boolean = false,
    val infoToDisplay: ContactInfoType = ContactInfoType.PHONE,
    val showSytezaBadge: Boolean = true,
    val locale: Locale
) : RecyclerView.Adapter<SearchableContactsAdapter.BaseContactViewHolder>() {

    // Each value's ordinal is the view-type int that getItemViewType returns and
    // onCreateViewHolder tests.
    enum class ItemViewType {
        HEADER, CONTACT
    }

    // Holds what the list displays, with header items mixed in when grouping is on.
    var contacts: List<BaseContactVO> = contacts
        private set
    var selectedContacts: List<ContactVO>? = selectedContacts
        private set
    // NO_POSITION means no row is chosen; row clicks toggle this value.
    var selectedPosition: Int = RecyclerView.NO_POSITION
        private set
    // First entry of the constructor's selectedContacts, kept only in single-select mode (no
    // checkbox); that row is drawn as selected.
    private var initialContact: ContactVO? = null

    // With grouping on, the passed list is replaced by the header-augmented one before any
    // position is served.
    init {
        if (sortAlphabetically) {
            insertAlphabeticHeaders()
        }
        if (!showCheckbox) {
            this.selectedContacts?.takeIf { it.isNotEmpty() }?.let {
                initialContact = it.first()
                this.contacts.indexOf(it.first())
            }
        }
    }

    // Rebuilds contacts into letter groups: a contact whose name starts with a letter keeps its
    // order and gets a header before it when its first character differs from the previous input
    // item's; all others move to the end under one "#" header. Every name must be non-empty, since
    // first() is called on it.
    fun insertAlphabeticHeaders() {
        val mutableContacts = mutableListOf<BaseContactVO>()
        val alphaNumericContacts = mutableListOf<BaseContactVO>()

        contacts.forEachIndexed { index, contact ->
            if (contact.name.first().isLetter()) {
                // Insert letter headers only when the first letter of name changes (and is a letter)
                if (index > 0) {
                    // The comparison is against the preceding input item and is case-sensitive, so
                    // "Ana", "Amy", "Ben", "7up" becomes A, Ana, Amy, B, Ben, #, 7up.
                    if (contacts[index - 1].name.first() != contact.name.first()) {
                        mutableContacts.add(createHeader(contact.name.first().toString()))
                    }
                } else {
                    mutableContacts.add(createHeader(contact.name.first().toString()))
                }
                mutableContacts.add(contact)
            } else {
                alphaNumericContacts.add(contact)
            }
        }

        if (alphaNumericContacts.isNotEmpty()) {
            // The "#" header leads the non-letter group, which goes after all letter groups; with
            // no such contacts no "#" appears.
            alphaNumericContacts.add(0, createHeader("#"))
        }

        mutableContacts.addAll(alphaNumericContacts)
        contacts = mutableContacts
    }

    fun createHeader(name: String): BaseContactVO =
        ContactAlphabeticHeaderVO(name)

    override fun getItemCount(): Int {
        return contacts.size
    }

    override fun getItemViewType(position: Int): Int {
        // Header items are recognised by their runtime type; anything else is treated as a contact
        // row.
        return if (contacts[position] is ContactAlphabeticHeaderVO) {
            ItemViewType.HEADER.ordinal
        } else
            ItemViewType.CONTACT.ordinal
    }

    // Método para actualizar la posición seleccionada
    fun setSelectedPosition(position: Int) {
        this.selectedPosition = position
    }

    // Replaces the data, inserts headers into the new list when grouping is on, then redraws the
    // whole list.
    fun setContacts(data: List<BaseContactVO>) {
        contacts = data
        if (sortAlphabetically) {
            insertAlphabeticHeaders()
        }
        notifyDataSetChanged()
    }

    // Changes only which checkboxes show as checked on rebind; initialContact keeps its
    // constructor value.
    fun setSelectedContacts(data: List<ContactVO>) {
        selectedContacts = data
        notifyDataSetChanged()
    }

    // Puts each given contact at the position of the first existing item equal to it and refreshes
    // that row; contacts with no equal item are ignored, so the list length stays the same.
    fun updateSytezaContacts(dataSyteza: List<ContactVO>) {
        // Create a mutable list from the current contacts
        val updatedContacts = contacts.toMutableList()
        // Loop through the list of Syteza contacts
        dataSyteza.forEach { contactVO ->
            // Find the index of the contact in the current list
            val index = contacts.indexOf(contactVO)
            // indexOf returns -1 when no equal item exists, and this check filters that case out.
            if (index >= 0 && index < contacts.size) {
                // Update the contact and notify the adapter to refresh the corresponding item
                updatedContacts[index] = contactVO
                notifyItemChanged(index)
            }
        }
        contacts = updatedContacts.toList()
    }

    fun indexOfContact(contactVO: ContactVO?): Int {
        // Returns -1 for null as well as for a contact that is not in the list.
        return if (contactVO != null) contacts.indexOf(contactVO) else -1
    }

    override fun onBindViewHolder(holder: BaseContactViewHolder, position: Int) {
        val item = contacts[position]
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseContactViewHolder {
        // Any view type other than HEADER's ordinal gets a contact row.
        return if (viewType == ItemViewType.HEADER.ordinal) {
            val headerBinding = ViewAlphabeticHeaderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            AlphabeticHeaderViewHolder(headerBinding)
        } else {

            val binding = ViewSearchableContactBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            ContactViewHolder(binding)
        }
     }

    // Rows are recycled, so bind sets both states of each toggled view, such as checked and
    // unchecked.
    inner class ContactViewHolder(private val binding: ViewSearchableContactBinding) :
        BaseContactViewHolder(binding.root ){

        override fun bind(item: BaseContactVO) {
            // Only items that are not headers are classified as CONTACT and reach this holder.
            val contact = item as ContactVO
            // A null result means no usable image, and the row falls back to the letter avatar
            // below.
            val contactPhoto = binding.root.context.decodeBitmapFromUri(Uri.parse(contact.profileImage) )

            if (contactPhoto != null) {
                binding.avatar.setImageBitmap(contactPhoto)
                binding.tvUserProfile.visibility = View.GONE
            } else {
                // The fallback avatar is the contact's drawable as background, with the name's
                // first character on top.
                binding.tvUserProfile.setBackground(contact.avatarDrawable())
                ContactUtils.createAvatarDrawable(contact.name.hashCode())
                binding.tvUserProfile.text = contact.name.first().toString()
                binding.tvUserProfile.visibility = View.VISIBLE
            }

            // Set the contact's name
            binding.tvUserName.text = contact.name

            // Set the contact information (phone or email)
            val contactInfo =
                if (infoToDisplay == ContactInfoType.PHONE) {
                    // Phone text is formatted with the country code of the adapter's locale; email
                    // is shown as stored.
                    contact.formatPhone(locale.country)
                } else {
                    contact.email
                }

            binding.tvUserPhone.text = contactInfo
            setCheckboxVisible(showCheckbox)

            setSytezaVisible(contact.hasSyteza)

            // Checkbox state
            if (selectedContacts?.contains(contact) == true) {
                // A null selectedContacts leaves every box unchecked; matching uses equals.
                binding.cbSelected.isChecked = true
            } else {
                binding.cbSelected.isChecked = false
            }

            // adapterPosition is read at click time, so it reflects the row's current place.
            binding.rootLayout.setOnClickListener({
                // Update the selected position
                val updatedSelection = selectedPosition == adapterPosition
                // Clicking the row already in selectedPosition clears it; any other row becomes
                // the selection, so clicking row 3 twice gives 3 and then NO_POSITION.
                setSelectedPosition(if (updatedSelection) RecyclerView.NO_POSITION else adapterPosition)

                val contactsFromSelectedContact = contacts.filter {
                    (it as? ContactVO)?.listPhones?.firstOrNull() == contact.listPhones.firstOrNull()
                }.map { }

                onItemSelected(contact)
                // Only the clicked row is rebound; a previously selected row is not refreshed
                // here.
                notifyItemChanged(adapterPosition)
            })
        if (!showCheckbox){
            // The single-select highlight follows initialContact, not selectedPosition, so clicks
            // do not move it.
            binding.rootLayout. isSelected = indexOfContact(initialContact) == adapterPosition
        }
        }

            fun setCheckboxVisible(visible: Boolean) {
                binding.cbSelected.visibility = if (visible) View.VISIBLE else View.GONE
            }

            fun setSytezaVisible(visible: Boolean) {
                // The badge appears only when the contact has Syteza and the adapter allows badges.
                binding.ivHasSyteza.visibility = if (visible && showSytezaBadge) View.VISIBLE else View.GONE
            }



    }

    // Shows a header's name, which insertAlphabeticHeaders sets to one letter or "#".
    inner class AlphabeticHeaderViewHolder(private val binding: ViewAlphabeticHeaderBinding) : BaseContactViewHolder(binding.root) {
            override fun bind(item: BaseContactVO) {
                binding.tvLetter.text = item.name
            }
    }

    // Common parent that lets onBindViewHolder bind any row through one bind call.
    abstract class BaseContactViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind( item: BaseContactVO)
    }

}
