package databinding

import app.databinding2.ConfirmationScreenBinding

/**
 * The fragment_express_money layout's binding under the name the express-money screen uses: the
 * internal-transfer module's DataBinderMapperImpl builds that layout as ConfirmationDetailBinding.
 */
typealias FragmentExpressMoneyBinding = ConfirmationScreenBinding
