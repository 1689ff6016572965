package databinding

/**
 * The Syteza multi-account view's binding (a title, four contact slots and a counter) under the
 * name MultiAccountView uses: the item_contacts_layout binding, ItemContactsBinding.
 */
typealias ViewMultiAccountBinding = app.databinding3.ItemContactsBinding
