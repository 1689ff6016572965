package com.quataro.presentation.directDebits.model

/**
 * The action asked for on a receipt, as the receipt detail hands it to the action screen
 * (ReceiptViewModel.ReceiptAction.GoToAction's receiptActionVO): a [app.directdebit2.ReceiptModel].
 */
typealias ReceiptActionVO = app.directdebit2.ReceiptModel
