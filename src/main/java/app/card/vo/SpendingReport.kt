/*
 * Spending report state: raw expense types, view objects overall, monthly and yearly, formatted
 * totals, monthly operation count and the selected expense group.
 */
package app.card.vo

import app.card.ExpenseType

data class SpendingReportVO(
    val expenses: List<ExpenseType> = emptyList(),
    var expensesVO: List<ExpenseTypeVO> = emptyList(),
    var expensesVOMonth: List<ExpenseTypeVO> = emptyList(),
    var expensesVOYear: List<ExpenseTypeVO> = emptyList(),
    var totalExpensedMonth: String = "",
    var totalOperationsMonth: Int = 0,
    var totalExpensedYear: String = "",
    var expenseGroupSelected: ExpenseTypeVO? = null
)
