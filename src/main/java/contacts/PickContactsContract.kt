package contacts

import contracts.ContactListContract

/** The contact picker that gives back the selected contacts, under the name the Syteza screens use. */
typealias PickContactsContract = ContactListContract
