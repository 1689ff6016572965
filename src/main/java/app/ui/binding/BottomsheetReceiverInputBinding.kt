package app.ui.binding

/**
 * The bottomsheet_receiver_input layout's binding under the name the receiver sheet uses: the
 * transfer module's DataBinderMapperImpl builds that layout as SytezaContactsBindingImpl.
 */
typealias BottomsheetReceiverInputBinding = SytezaContactsBinding
