/*
 * Reads email and phone rows from the device contacts through the ContentResolver and turns each
 * row into a DestinataryContact holding one address or number. Entries with the same display name
 * are then merged and sorted by name. getEmailContacts and getPhoneContacts wrap the merged list
 * in BaseResult and return Failure when it is empty, including when the query gives no cursor or
 * no rows.
 */
package app.data

import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.provider.ContactsContract
import app.account2.DestinataryContact
import app.errordata.BaseResult
import java.util.Comparator

class ContactLoader(private val context: Context) {

    /**
     * compareValues places null names before any non-null name.
     */
    class ContactComparator : Comparator<DestinataryContact> {
        override fun compare(p0: DestinataryContact, p1: DestinataryContact) =
            compareValues(p0.name, p1.name)
    }

    // Contacts sharing a name are merged into one entry holding all of their data, sorted by name.
    private fun mergeDuplicates(destinataryContacts: List<DestinataryContact>): List<DestinataryContact> {
        // Keyed by name, so all contacts with a null name also collapse into one entry.
        val contactsHashMap: MutableMap<String?, DestinataryContact> = mutableMapOf()
        destinataryContacts.forEach { contact ->
            if (contactsHashMap.containsKey(contact.name)) {
                val newData = mutableListOf<String>()
                newData.addAll(contactsHashMap[contact.name]?.data ?: emptyList())
                newData.addAll(contact.data)
                // Two "Ana" rows holding a@x and b@x become one entry with [a@x, b@x]. The id is
                // taken from the later row, and distinct drops repeated data.
                contactsHashMap[contact.name] = DestinataryContact(contact.id, contact.name, newData.distinct())
            } else {
                contactsHashMap[contact.name] = contact
            }
        }

        return contactsHashMap.values.sortedWith(ContactComparator()).toList()
    }

    private fun loadEmailContacts(contentResolver: ContentResolver): List<DestinataryContact> {
        val emailContactsList: MutableList<DestinataryContact> = mutableListOf()
        val projection = arrayOf(
            ContactsContract.CommonDataKinds.Email._ID,
            ContactsContract.Contacts.DISPLAY_NAME,
            ContactsContract.CommonDataKinds.Email.PHOTO_ID,
            ContactsContract.CommonDataKinds.Email.CONTACT_ID,
            ContactsContract.CommonDataKinds.Email.DATA
        )
        // No selection or sort order is given, so every email row is read.
        val cursor: Cursor? = contentResolver.query(
            ContactsContract.CommonDataKinds.Email.CONTENT_URI,
            projection, null, null, null
        )

        // A null cursor counts as zero rows, which leads to an empty list and so to Failure.
        if ((cursor?.count ?: 0) <= 0) {
            cursor?.close()
        } else {
            while (cursor?.moveToNext() == true) {
                // Column indexes follow the projection order: 0 is the row id, 1 the display name
                // and 4 the address.
                val id = cursor.getString(0)
                val name =
                    cursor.getString(1)?.capitalize()
                val email =
                    cursor.getString(4).replace(" ", "").trim()
                val emailData = listOf(email.trim())
                emailContactsList.add(DestinataryContact(id, name, emailData))
            }
            cursor?.close()
        }

        return mergeDuplicates(emailContactsList.toList())
    }

    private fun loadPhoneContacts(contentResolver: ContentResolver): List<DestinataryContact> {
        val phoneContactsList: MutableList<DestinataryContact> = mutableListOf()
        val projection = arrayOf(
            ContactsContract.CommonDataKinds.Phone._ID,
            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
            ContactsContract.CommonDataKinds.Phone.PHOTO_ID,
            ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
            ContactsContract.CommonDataKinds.Phone.NUMBER
        )
        val cursor: Cursor? = contentResolver.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            projection, null, null, null
        )

        if ((cursor?.count ?: 0) <= 0) {
            cursor?.close()
        } else {
            while (cursor?.moveToNext() == true) {
                // Phone entries are identified by their contact id
                val id = cursor.getString(3)
                val name =
                    cursor.getString(1)?.capitalize()
                val phone =
                    cursor.getString(4).replace(" ", "").trim()
                val phoneData = listOf(phone)
                phoneContactsList.add(DestinataryContact(id, name, phoneData))
            }
            cursor?.close()
        }

        return mergeDuplicates(phoneContactsList.toList())
    }

    fun getEmailContacts(): BaseResult<List<DestinataryContact>> =
        loadEmailContacts(context.contentResolver).let {
            // An empty list gives a Failure with no error attached.
            if (it.isNotEmpty()) {
                BaseResult.Success(it)
            } else {
                BaseResult.Failure()
            }
        }

    fun getPhoneContacts(): BaseResult<List<DestinataryContact>> =
        loadPhoneContacts(context.contentResolver).let {
            if (it.isNotEmpty()) {
                BaseResult.Success(it)
            } else {
                BaseResult.Failure()
            }
        }

}
