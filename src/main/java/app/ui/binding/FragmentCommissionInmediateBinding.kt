package app.ui.binding

/**
 * The fragment_commission_inmediate layout's binding under the name the immediate-commission
 * dialog uses: the transfer module's DataBinderMapperImpl builds that layout as SytezaHeaderBindingImpl.
 */
typealias FragmentCommissionInmediateBinding = SytezaHeaderBinding
