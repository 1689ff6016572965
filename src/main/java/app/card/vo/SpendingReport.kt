package app.card.vo

import app.card.ExpenseType

/**
 * Only expenses is read-only; the other fields start empty, zero or null and can change.
 */
data class SpendingReportVO(
    val expenses: List<ExpenseType> = emptyList(),
    var expensesVO: List<ExpenseTypeItem> = emptyList(),
    var expensesVOMonth: List<ExpenseTypeItem> = emptyList(),
    var expensesVOYear: List<ExpenseTypeItem> = emptyList(),
    var totalExpensedMonth: String = "",
    var totalOperationsMonth: Int = 0,
    var totalExpensedYear: String = "",
    var expenseGroupSelected: ExpenseTypeItem? = null
)
