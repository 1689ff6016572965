package app.usecase8

/** The direct debit's receipt list use case under the name the direct-debit detail uses. */
typealias GetReceiptListUseCase = LoadSettingsUseCase
