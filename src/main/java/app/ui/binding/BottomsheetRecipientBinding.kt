package app.ui.binding

/**
 * The bottomsheet_recipient layout's binding under the name the recipient sheet uses: the
 * transfer module's DataBinderMapperImpl builds that layout as SytezaPhotoOptionsBindingImpl.
 */
typealias BottomsheetRecipientBinding = SytezaPhotoOptionsBinding
