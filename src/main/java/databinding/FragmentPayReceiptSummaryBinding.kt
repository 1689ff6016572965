package databinding

/**
 * The receipt payment's summary binding under the name TalreLorSummaryFragment uses: form_detail
 * (FormDetailBinding) holds its views, by type: the details button, the pay button, the direct-debit
 * card, the amount label and the four texts (their names for the screen stand in
 * fragments/payment/TalreLorSummaryViews.kt).
 */
typealias FragmentPayReceiptSummaryBinding = app.view.binding.FormDetailBinding
