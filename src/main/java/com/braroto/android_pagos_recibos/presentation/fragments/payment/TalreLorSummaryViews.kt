package com.braroto.android_pagos_recibos.presentation.fragments.payment

import app.payment.model.AmountRange
import app.payment.model.TalreLorSource
import app.view.binding.FormDetailBinding

/* The summary screen's views under the names TalreLorSummaryFragment gives them (FormDetailBinding, by type). */
internal val FormDetailBinding.tvBarcode get() = paymentReceiptCode
internal val FormDetailBinding.amountLabel get() = amount
internal val FormDetailBinding.tvSummaryDescription get() = dateRoundTextView
internal val FormDetailBinding.tvSummaryReferenceTitle get() = agreementType
internal val FormDetailBinding.tvSummaryReferenceValue get() = agreementCode
internal val FormDetailBinding.directDebit get() = directDebitView
internal val FormDetailBinding.acceptButton get() = saveContact
internal val FormDetailBinding.mainButton get() = repeatButton

/* The summary's values under the names the screen reads: the paying account, and the direct-debit texts (string ids). */
internal val TalreLorSource.accountItem get() = cardSelectorItem
internal val AmountRange.amount get() = high
internal val AmountRange.accrualDate get() = low
