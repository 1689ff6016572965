package app.directdebit2

/*
 * The receipt action's values under the names ReceiptDetailViewModel reads: the operation is the
 * request's type, and the receipt's keys line up with OperationReceiptRequest's arguments (company
 * code, remittance number, debit number, direct-debit number).
 */
val ReceiptRequestActionVO.action: ReceiptOperation get() = type
val ReceiptRequestActionVO.operationId: String get() = companyCode
val ReceiptRequestActionVO.reference: String get() = numRemAdeu
val ReceiptRequestActionVO.temporalId: String get() = numAdeudoAdeu
val ReceiptRequestActionVO.typeNumber: String get() = numDirectDebit

/** The screen registered when the operation is asked for, its action event, its progress text and its failure screen. */
val ReceiptOperation.screenTag: String get() = requestName
val ReceiptOperation.actionTag: String get() = eventKey
val ReceiptOperation.loadingText: Int get() = code
val ReceiptOperation.errorScreenTag: String get() = failureName
