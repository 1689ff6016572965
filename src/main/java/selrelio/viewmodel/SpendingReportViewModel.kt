/*
 * Loads one card's spending report for a month from a statement service and publishes it to the
 * screen as LiveData state. initWithCardNumber must run first, because it sets the card number and
 * the current month and year before the first load. On success, the expenses are turned into
 * per-category items, totals are formatted, and month and year lists are filtered before a Data
 * state is posted. An empty or null expense list posts Empty instead. updateDate reloads for
 * another period, toggleExpense moves the selected category and reposts the same report, and every
 * formatting helper reads the expenses held by the current report object.
 */
package selrelio.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.action.BaseViewModel
import app.banking.model.Result
import app.card.ExpenseType
import app.card.MerchantCategory
import app.card.screens.ExpenseFormatter
import app.card.vo.ExpenseTypeVO as ExpenseTypeItem
import app.card.vo.SpendingReportVO as SpendingReport
import app.date.DateFormatter
import app.date.LanguageManager
import app.errors.ErrorRetryPolicy
import androidx.lifecycle.viewModelScope
import analytics.CheckFlagUseCase
import analytics.IsEnabledUseCase
import analytics.SendEventUseCase
import analytics.SendScreenUseCase
import analytics.VoidUseCase
import card.operations.StatementService
import java.util.Calendar

class SpendingReportViewModel(
    private val spendingReportUC: StatementService,
    private val localeWrapper: LanguageManager,
    errorHandler: ErrorRetryPolicy,
    isLoggedUC: IsEnabledUseCase,
    isSessionExpiredUC: CheckFlagUseCase,
    clearCacheSessionUC: VoidUseCase,
    registerActionEvent: SendEventUseCase,
    registerScreenEvent: SendScreenUseCase
) : BaseViewModel<BaseViewModel.UiError, BaseViewModel.UiEvent>(
    errorHandler,
    isLoggedUC,
    isSessionExpiredUC,
    clearCacheSessionUC,
    registerActionEvent,
    registerScreenEvent
) {

    /**
     * Set only by initWithCardNumber; loading before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var cardNumber: String
    /**
     * First is the zero-based Calendar month and second is the year, so month 11 is sent to the
     * service as "12".
     */
    private lateinit var currentDate: Pair<Int, Int>
    /**
     * Shared by all helpers below, which read its expenses; it is replaced at the start of every
     * load.
     */
    private lateinit var spendingReportVO: SpendingReport
    private val stateLiveData = MutableLiveData<UiState>()

    // Calendar months are zero-based, the report expects 1-12
    fun loadSpendingReport(
        month: String = (currentDate.first.plus(1)).toString(),
        year: String = currentDate.second.toString()
    ) {
        // Loading is switched off only on the success branches below; failures go to handleError.
        setLoading(true)
        // Clears the previous report so that helpers called while the request is pending see no
        // stale expenses.
        spendingReportVO = SpendingReport()
        spendingReportUC.invokeIn(viewModelScope, StatementService.Params(cardNumber, month, year)) { result ->

            when (result) {
                is Result.Success -> {
                    val report = result.data

                    val expenses = report.expenses
                    // A null or empty list ends in Empty, and no items are built.
                    if (expenses.isNullOrEmpty().not()) {
                        // The report must hold the expenses before mapping, because mapExpenses
                        // and applyTotals read spendingReportVO.expenses. filterExpenses needs the
                        // expensesVO built by mapExpenses, so this order matters.
                        this.spendingReportVO = SpendingReport(expenses = expenses)
                        mapExpenses(spendingReportVO, expenses)
                        applyTotals(spendingReportVO)
                        filterExpenses(spendingReportVO)
                        setLoading(false)
                        stateLiveData.postValue(UiState.Data(spendingReportVO))
                    } else {
                        setLoading(false)
                        stateLiveData.postValue(UiState.Empty)
                    }
                }

                is Result.Failure -> {
                    handleError(result.error)
                }
            }
        }
    }

    private fun applyTotals(spendingReportVO: SpendingReport) {
        spendingReportVO.apply {
            // A null key asks for the total over all categories: the month amount, the year label
            // and the month operation count.
            totalExpensedMonth = formatExpenseAmount()
            totalExpensedYear = formatExpenseLabel()
            totalOperationsMonth = getExpenseCount()
        }
    }

    private fun mapExpenses(
        spendingReportVO: SpendingReport,
        expenses: List<ExpenseType>
    ) {
        // Builds one item per expense, in the service's order, with the per-category count,
        // amounts and shares.
        spendingReportVO.expensesVO = expenses.map { expense ->
            ExpenseTypeItem(
                expense = expense,
                operationsVal = getExpenseCount(expense.code),
                totalExpensedYearVal = formatExpenseLabel(expense.code),
                percentMonthVal = calculatePercentage(expense),
                percentText = formatExpenseValue(expense.code),
                totalExpensedMonthVal = formatExpenseAmount(expense.code),
                percentYearVal = calculateExpenseShare(expense)
            )
        }
    }

    private fun filterExpenses(spendingReportVO: SpendingReport) {
        // The month list keeps categories that have at least one operation this month. The year
        // list keeps those with a positive year share.
        spendingReportVO.expensesVOMonth = spendingReportVO.expensesVO.filter {
            it.operationsVal > 0
        }
        spendingReportVO.expensesVOYear = spendingReportVO.expensesVO.filter {
            it.percentYearVal > 0
        }
    }

    private fun calculateExpenseShare(expense: ExpenseType): Float {
        // Year share is yearCents over the year sum of all cents, so 2500 of 10000 gives 0.25.
        // When both are 0, the result is NaN, which fails the > 0 year filter.
        val partialValue = expense.yearCents.toDouble()
        val totalValue = ExpenseFormatter.INSTANCE.sumCents(spendingReportVO.expenses).toDouble()
        return (partialValue / totalValue).toFloat()
    }

    private fun calculatePercentage(expense: ExpenseType): Float {
        // Month share divides monthCents by the month total of all categories, which is a Long
        // widened to double.
        val partialValue = expense.monthCents.toDouble()
        val totalValue = getExpenseTotal()
        return (partialValue / totalValue).toFloat()
    }

    fun formatExpenseValue(expenseCode: MerchantCategory): String {
        // Matches on the inner code value; a category missing from the report counts as 0 cents.
        val value = spendingReportVO.expenses.firstOrNull { it.code.code == expenseCode.code }?.yearCents ?: 0
        return ExpenseFormatter.INSTANCE.formatPercentage(
            /* partial = */ value,
            /* total = */ ExpenseFormatter.INSTANCE.sumCents(spendingReportVO.expenses),
            /* locale = */ localeWrapper.actualLocale
        )
    }

    /**
     * Expects a zero-based month, like currentDate, and triggers a full reload.
     */
    fun updateDate(newDate: Pair<Int, Int>) {
        currentDate = newDate
        loadSpendingReport()
    }

    fun getCurrentDate(): Pair<Int, Int> {
        return currentDate
    }

    fun getMonthLabel(): String {
        return currentDate.first.let {
            // Receives the zero-based month unchanged.
            DateFormatter.monthName(it)
        }.capitalize()
    }

    fun getCurrentYear(): Int {
        return currentDate.second
    }

    fun getStateLiveData(): LiveData<UiState> {
        return stateLiveData
    }

    fun toggleExpense(expenseCode: MerchantCategory) {
        // Three cases. Tapping the selected category clears the selection. Tapping another
        // category deselects the old one and selects the new one. With nothing selected, the
        // tapped category becomes selected.
        val currentExpense = spendingReportVO.expenseGroupSelected
        // Toggle expense item
        if (currentExpense != null) {
            if (currentExpense.codeInt == expenseCode.code) {
                spendingReportVO.expenseGroupSelected = null
                setExpenseVisibility(expenseCode, false)
            } else {
                setExpenseVisibility(currentExpense.codeType, false)
                spendingReportVO.expenseGroupSelected = findExpenseItem(expenseCode)
                setExpenseVisibility(spendingReportVO.expenseGroupSelected!!.codeType, true)
            }
        } else {
            spendingReportVO.expenseGroupSelected = findExpenseItem(expenseCode)
            setExpenseVisibility(expenseCode, true)
        }

        // Update UI
        filterExpenses(spendingReportVO)
        // Refilters and reposts the same report object, so observers get the changed isSelected
        // flags.
        stateLiveData.postValue(UiState.Data(spendingReportVO))
    }

    private fun findExpenseItem(expenseCode: MerchantCategory): ExpenseTypeItem? {
        return spendingReportVO.expensesVO.find { it.codeInt == expenseCode.code }
    }

    private fun setExpenseVisibility(
        expenseCode: MerchantCategory,
        visibility: Boolean
    ) {
        // A code with no matching item leaves every item unchanged.
        findExpenseItem(expenseCode)?.isSelected = visibility
    }

    fun initWithCardNumber(cardNumber: String) {
        setLoading(true)
        this.cardNumber = cardNumber
        // Calendar.MONTH is zero-based, which matches the +1 in loadSpendingReport's default
        // month.
        currentDate = Pair(
            Calendar.getInstance().get(Calendar.MONTH),
            Calendar.getInstance().get(Calendar.YEAR)
        )
        spendingReportVO = SpendingReport()
        loadSpendingReport()
    }

    /**
     * The month total is formatted with the locale; formatExpenseLabel below differs only by
     * asking for the year total.
     */
    fun formatExpenseAmount(expenseCode: MerchantCategory? = null): String {
        return ExpenseFormatter.INSTANCE.formatTotal(
            /* key = */ expenseCode?.code,
            /* expenses = */ spendingReportVO.expenses,
            /* isYear = */ false,
            /* locale = */ localeWrapper.locale
        )
    }

    fun formatExpenseLabel(expenseCode: MerchantCategory? = null): String {
        return ExpenseFormatter.INSTANCE.formatTotal(
            /* key = */ expenseCode?.code,
            /* expenses = */ spendingReportVO.expenses,
            /* isYear = */ true,
            /* locale = */ localeWrapper.locale
        )
    }

    fun getExpenseCount(expenseCode: MerchantCategory? = null): Int {
        // A null code returns the month operations summed over every category. Otherwise, it
        // returns the first matching category's monthNum, or 0 if none matches.
        val totalByExpense = spendingReportVO.expenses
            .find { it.code.code == expenseCode?.code }?.monthNum ?: 0
        val totalGlobal = spendingReportVO.expenses.sumOf { it.monthNum }
        return if (expenseCode == null) totalGlobal else totalByExpense
    }

    fun getExpenseTotal(expenseCode: MerchantCategory? = null): Long {
        // Raw month total in cents, for one category or for all when the code is null; used as the
        // divisor in calculatePercentage.
        return ExpenseFormatter.INSTANCE.getTotal(
            /* key = */ expenseCode?.code,
            /* expenses = */ spendingReportVO.expenses,
            /* isYear = */ false
        )
    }

    /**
     * Data carries the filled report and Empty marks a month with no expenses; failures are not
     * represented here.
     */
    sealed class UiState {
        data class Data(val spendingReport: SpendingReport) : UiState()
        object Empty : UiState()
    }
}
