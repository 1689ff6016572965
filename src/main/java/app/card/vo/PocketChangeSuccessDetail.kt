package app.card.vo

/**
 * The commission detail of a pocket change, as the change-pocket screens name it: the same value
 * as [ChangePocketSuccessDetailVO], which the success-detail screen reads.
 */
typealias PocketChangeSuccessDetail = ChangePocketSuccessDetailVO
