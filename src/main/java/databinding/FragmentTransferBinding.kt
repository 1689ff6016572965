package databinding

import app.ui.binding.SytezaAmountBinding

/**
 * The fragment_transfer layout's binding under the name the transfer form uses: the transfer
 * module's DataBinderMapperImpl builds that layout as SytezaAmountBindingImpl.
 */
typealias FragmentTransferBinding = SytezaAmountBinding
