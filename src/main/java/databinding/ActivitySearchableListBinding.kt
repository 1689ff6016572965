package databinding

import app.common.ContactsScreenBinding

/**
 * The searchable list screens' binding (layout activity_searchable_list), under the name the contact and
 * country lists use; the generated class is [ContactsScreenBinding], whose implementation the widgets
 * binder mapper builds for that layout.
 */
typealias ActivitySearchableListBinding = ContactsScreenBinding
