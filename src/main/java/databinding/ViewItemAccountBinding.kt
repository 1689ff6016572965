package databinding

/**
 * The Syteza contact item's binding (avatar and name) under the name ItemContactView uses: the
 * contact_avatar_layout binding, ContactAvatarBinding.
 */
typealias ViewItemAccountBinding = app.databinding3.ContactAvatarBinding
