package sendmoney.presentation.viewmodel

import app.mapping8.TransferableDetailViewModel

/** The send-money screen's model, whose binding (SendMoneyBinding) holds a TransferableDetailViewModel. */
typealias SendMoneyViewModel = TransferableDetailViewModel
