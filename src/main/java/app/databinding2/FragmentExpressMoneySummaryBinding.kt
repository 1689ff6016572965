package app.databinding2

/**
 * The fragment_express_money_summary layout's binding under the name the express-money summary uses: the
 * internal-transfer module's DataBinderMapperImpl builds that layout as TransferDetailBinding.
 */
typealias FragmentExpressMoneySummaryBinding = TransferScreenBinding
