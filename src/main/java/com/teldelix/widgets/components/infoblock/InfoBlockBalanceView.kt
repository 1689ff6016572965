/*
 * Shows four text values (incomes, expenses, month and year) in a layout inflated into this
 * ConstraintLayout. Each public string property stores its value and copies it into the matching
 * TextView, which is looked up lazily by id. The init block inflates the layout first and only
 * then reads XML attributes through the setters, so the lookups find the inflated children.
 */
package com.teldelix.widgets.components.infoblock

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.resources.LayoutRes
import app.resources.ResourceIds
import resources.ViewIds
import utils.readStyledAttrs

class InfoBlockBalanceView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

  private val incomesText by lazy { findViewById<TextView>(ViewIds.balanceIncomesText) }
  private val expensesText by lazy { findViewById<TextView>(ViewIds.balanceExpensesText) }
  private val monthText by lazy { findViewById<TextView>(ViewIds.balanceMonthText) }
  private val yearText by lazy { findViewById<TextView>(ViewIds.balanceYearText) }

  /**
   * The initializer writes the backing field without running the setter, so no view lookup happens
   * before inflation.
   */
  var incomes: String = ""
    set(value) {
      field = value
      incomesText.text = field
    }

  var expenses: String = ""
    set(value) {
      field = value
      expensesText.text = field
    }

  var month: String = ""
    set(value) {
      field = value
      monthText.text = field
    }

  var year: String = ""
    set(value) {
      field = value
      yearText.text = field
    }

  //region Initialization

  init {
    View.inflate(context, LayoutRes.infoBlockBalance, this)

    // When the view is created from code, attrs is null and every text stays empty until it is
    // assigned.
    attrs?.let {
      readStyledAttrs(
        context,
        it,
        ResourceIds.InfoBlockBalanceView
      ) {
        // orEmpty turns a null result into an empty string, so a missing attribute clears the text
        // rather than failing.
        incomes = getString(ResourceIds.InfoBlockBalanceView_incomes).orEmpty()
        expenses = getString(ResourceIds.InfoBlockBalanceView_expenses).orEmpty()
        month = getString(ResourceIds.InfoBlockBalanceView_month).orEmpty()
        year = getString(ResourceIds.InfoBlockBalanceView_year).orEmpty()
      }
    }
  }

  //endregion
}
