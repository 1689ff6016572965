package app.databinding

/**
 * A receipt row's binding under the name the receipt adapters (app.payments.ui) use: receipt_item
 * (app.databinding4.ReceiptItemBinding) holds the receipt view and the loading-more bar.
 */
typealias ItemReceiptBinding = app.databinding4.ReceiptItemBinding
