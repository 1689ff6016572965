package app.binding.shared

/** The insurance information screen's binding (InsuranceInfoFragment): the card with a switch. */
typealias FragmentInsuranceInfoBinding = CardSwitchBinding
