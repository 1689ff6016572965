/*
 * Holds one expense category's monthly and yearly percentages, operation counts and totals, plus
 * whether it is selected.
 */
package app.card.vo

import app.card.ExpenseType
import app.card.MerchantCategory

/**
 * type and codeType default from expense, and codeInt defaults from codeType, so passing codeType
 * alone also changes codeInt.
 */
data class ExpenseTypeVO(
  val expense: ExpenseType,
  var percentText: String = "",
  var percentYearVal: Float = 0f,
  var percentMonthVal: Float = 0f,
  var operationsVal: Int = 0,
  var operationsText: String = "",
  val type: String = expense.description,
  val codeType: MerchantCategory = expense.code,
  val codeInt:Int = codeType.code,
  var totalExpensedMonthVal: String,
  var totalExpensedMonthText: String = "",
  var totalExpensedYearVal:String,
  var totalExpensedYearText: String = "",
  var isSelected: Boolean = false
)
