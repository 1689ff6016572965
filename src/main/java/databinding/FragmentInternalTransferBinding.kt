package databinding

import app.databinding2.AmountInputScreenBinding

/**
 * The fragment_internal_transfer layout's binding under the name the internal transfer form uses:
 * the internal-transfer module's DataBinderMapperImpl builds that layout as AmountInputDetailBinding.
 */
typealias FragmentInternalTransferBinding = AmountInputScreenBinding
