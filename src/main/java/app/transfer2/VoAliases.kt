package app.transfer2

/**
 * The transfer screens name these view objects without their VO suffix. Both names stand for the
 * same class.
 */
typealias SendMoneyPocket = SendMoneyPocketVO

typealias SuccessItemLabel = SuccessItemLabelVO
