package app.payments.ui

import app.databinding4.ReceiptItemBinding
import app.offer.Amount

/* The receipt row's loading-more bar under the name ReceiptViewHolder reads. */
internal val ReceiptItemBinding.pbLoadingMore get() = progressBar

/* A receipt's amount under the names the row reads: its cents and its currency code. */
internal val Amount.value get() = cents
internal val Amount.currency get() = code
