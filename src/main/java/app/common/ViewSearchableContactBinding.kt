package app.common

/**
 * The searchable contact row's binding (layout view_searchable_contact), under the name the contacts
 * adapter uses; the generated class is [CheckboxCardBinding], whose implementation the widgets binder
 * mapper builds for that layout.
 */
typealias ViewSearchableContactBinding = CheckboxCardBinding
