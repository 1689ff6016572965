package viewmodels

import app.dornefen.PaymentMethodViewModel

/**
 * The receipt payment's on-boarding view model, shared by its activity and its fragment
 * (OnBoardingFragment), which posts the chosen payment source as its content event.
 */
typealias OnBoardingViewModel = PaymentMethodViewModel
