package databinding

import app.databinding3.AccountDetailBinding

/**
 * The Syteza sign-up's data confirmation (fragment_onboarding_confirm_data) under the name its screen
 * imports: the Syteza mapper builds that layout as AccountDetailBindingImpl.
 */
typealias FragmentOnboardingConfirmBinding = AccountDetailBinding
