package app.cards.list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.card.MerchantCategory
import app.card.screens.ExpenseFormatter
import app.card.vo.ExpenseTypeVO
import app.cards.SpendingReportFragment.SpendingReportMode
import cardslayout.LayoutIds
import com.braroto.bancamovil.particulares.R

/**
 * The expense groups of the spending report: icon, name, amount (or share, in percent mode) and
 * operation count of each group. A tap hands the group's code back; while a group is selected the
 * others are dimmed.
 */
class ExpenseGroupAdapter(
    private val context: Context,
    private var expenses: List<ExpenseTypeVO>,
    private val mode: SpendingReportMode,
    private val onExpenseSelected: (MerchantCategory) -> Unit
) : RecyclerView.Adapter<ExpenseGroupAdapter.ExpenseViewHolder>() {

    /** Set by the screen when a tap asked for a group; cleared when the new groups arrive. */
    var hasFlaggedExpense = false
    private var hasSelection = false

    fun updateExpenses(items: List<ExpenseTypeVO>, selected: Boolean) {
        expenses = items
        hasSelection = selected
        hasFlaggedExpense = false
        notifyDataSetChanged()
    }

    class ExpenseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.expense_icon)
        val name: TextView = view.findViewById(R.id.expense_name)
        val amount: TextView = view.findViewById(R.id.expense_amount)
        val operations: TextView = view.findViewById(R.id.expense_operations)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ExpenseViewHolder(
        LayoutInflater.from(context).inflate(LayoutIds.item_spending_report_expense, parent, false)
    )

    override fun getItemCount() = expenses.size

    override fun onBindViewHolder(holder: ExpenseViewHolder, position: Int) {
        val expense = expenses[position]
        holder.icon.setImageResource(ExpenseFormatter.INSTANCE.getCategoryIconRes(expense.codeType))
        holder.name.text = expense.type
        holder.amount.text = when (mode) {
            is SpendingReportMode.AmountMode -> expense.totalExpensedMonthText
            is SpendingReportMode.PercentMode -> expense.percentText
        }
        holder.operations.text = expense.operationsText
        holder.itemView.alpha = if (hasSelection && !expense.isSelected) 0.5f else 1f
        holder.itemView.setOnClickListener { onExpenseSelected(expense.codeType) }
    }
}
