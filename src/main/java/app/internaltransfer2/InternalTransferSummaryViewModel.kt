/*
 * Builds the data for the internal transfer summary screen from a loaded transfer form. Loading a
 * form replaces transferState and, in a fixed order, publishes the formatted balance, the source
 * and destination account cards, the instalment fee, and a keyed summary map. Each result goes to
 * its own LiveData, wrapped in Event. The arithmetic helpers turn the decimal amount and a comma-
 * or dot-decimal commission percentage into figures. Those figures are then formatted as cents in
 * the transfer currency. All publishers read transferState, so they depend on onTransferLoaded
 * having set it.
 */
package app.internaltransfer2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import analytics.CheckFlagUseCase
import analytics.IsEnabledUseCase
import analytics.SendEventUseCase
import analytics.SendScreenUseCase
import analytics.VoidUseCase
import app.action.BaseViewModel
import app.actions.InternalTransferViewModel
import app.date.LanguageManager
import app.errors.ErrorRetryPolicy
import app.obvanix.MonthsFeeVo
import app.obvanix.TransferRequest
import app.offer.Amount
import app.offer.Instalment
import app.offer.PeriodUnit
import app.usecase4.ClientContractUseCase
import app.usecase4.InternalTransferUseCase
import app.util2.formatAmountWithCurrency
import ui.accountcard.Account
import ui.errordialog.Event

class InternalTransferSummaryViewModel(
    errorHandler: ErrorRetryPolicy,
    isLoggedUC: IsEnabledUseCase,
    isSessionExpiredUC: CheckFlagUseCase,
    clearCacheSessionUC: VoidUseCase,
    registerActionEvent: SendEventUseCase,
    checkInternalTransferCommissionUC: InternalTransferUseCase,
    localeWrapper: LanguageManager,
    executeInternalTransferUC: ClientContractUseCase,
    registerScreenEvent: SendScreenUseCase
) : InternalTransferViewModel<InternalTransferViewModel.InternalTransferEvent, BaseViewModel.UiEvent>(
    errorHandler, isLoggedUC, isSessionExpiredUC, clearCacheSessionUC, localeWrapper,
    executeInternalTransferUC, checkInternalTransferCommissionUC ,registerActionEvent, registerScreenEvent
) {
    private val accountsData   = MutableLiveData<Event<Pair<Account, Account>>>()
    private val balanceData    = MutableLiveData<Event<String>>()
    private val commissionData = MutableLiveData<Event<MonthsFeeVo>>()
    private val summaryData    = MutableLiveData<Event<Map<Int, String>>>()

    val accountsData_: LiveData<Event<Pair<Account, Account>>> get() = accountsData
    val balanceData_: LiveData<Event<String>>                  get() = balanceData
    val summaryData_: LiveData<Event<Map<Int, String>>>        get() = summaryData
    val commissionData_: LiveData<Event<MonthsFeeVo>>          get() = commissionData

    /**
     * Adds the commission on the whole amount to one monthly share. For example, 1200.0 over 12
     * months at "2,5" gives 100 + 30 = 130, formatted from 13000 cents. It returns an empty string
     * when the amount or the percentage is null, or when the percentage doesn't parse.
     */
    fun calculateMonthlyAmount(amountBalance: Amount, commissionPercentage: String?, months: Int): String {
        val amount: Double? = amountBalance.amount
        return if (amount != null && commissionPercentage != null) {
            val monthlyAmount: Double = amount / months
            try {
                val commission: Double = parseCommissionPercentage(commissionPercentage)
                val totalAmount = monthlyAmount + calculateCommission(commission, amount)
                // toLong truncates the cents toward zero, unlike formatAmount, which rounds to the
                // nearest cent.
                formatAmountWithCurrency(localeWrapper.getLocale(), (totalAmount * 100).toLong(), transferState.amount.code )

            } catch (e: NumberFormatException) {
                ""
            }
        } else {
            ""
        }
    }

    /**
     * Accepts a comma as the decimal separator, so "2,5" becomes 2.5. Text that is not numeric
     * throws NumberFormatException.
     */
    fun parseCommissionPercentage(commissionPercentage: String): Double {
        return commissionPercentage.replace(",", ".").toDouble()
    }

    /**
     * Returns the given percentage of the base, such as 2.5 of 1200.0, which is 30.0.
     */
    fun calculateCommission(commission:Double, commissionBase:Double): Double {
        return commissionBase * (commission / 100)
    }

    /**
     * Rounds to the nearest cent before formatting; for example, 130.0 becomes 13000 cents.
     */
    fun formatAmount(amount: Double): String {
        val cents = Math.round(amount * 100)
        return formatAmountWithCurrency(locale = localeWrapper.getLocale(), cents = cents, currency = transferState.amount.code)
    }

    fun formatTotal(commissionAmount: Double ,amount: Double): String = formatAmount(commissionAmount + amount)

    /**
     * A null form is ignored and leaves every LiveData untouched.
     */
    fun onTransferLoaded(internalTransfer: TransferRequest.Form?) {
        internalTransfer?.let {
            transferState = it
            publishBalance()
            publishAccounts()
            publishCommission()
            publishSummary()
        }
    }

    /**
     * The source is always marked as a card account and carries its notification hash; the
     * destination never is and gets no hash.
     */
    fun publishAccounts() {
        val sourceAccountVO = transferState.sourceAccountVO

        val sourceAccount = Account(
            alias          = sourceAccountVO?.alias,
            swiftCode      = sourceAccountVO?.swiftCode,
            balance        = sourceAccountVO?.paymentMethodDescriptionOrBalance,
            isCardAccount  = true,
            iconResourceId = buildTransferIcon(sourceAccountVO, true),
            cardHashId     = sourceAccountVO?.notificationHashId,
        )

        val destinationAccountVO = transferState.destinationAccountVO

        val destinationAccount = Account(
            alias          = destinationAccountVO?.alias,
            swiftCode      = destinationAccountVO?.swiftCode,
            balance        = destinationAccountVO?.paymentMethodDescriptionOrBalance,
            isCardAccount  = false,
            iconResourceId = buildTransferIcon(destinationAccountVO, false),
        )

        // Uses setValue, so it must run on the main thread, as do the other publishers in this
        // class.
        accountsData.value = Event(Pair(sourceAccount, destinationAccount))
    }

    fun publishBalance() {
        balanceData.value = Event(
            formatAmountWithCurrency(
                locale   = localeWrapper.getLocale(),
                cents    = transferState.amount.cents,
                currency = transferState.amount.code
            )
        )
    }

    /**
     * Publishes only when both commission details and a decimal amount exist. Keys 0 to 4 hold the
     * percentage, the formatted amount, the first fee date, the annual equivalent rate and the
     * total. For 1200.0 at "2,5", the total is 1230.0. A percentage that doesn't parse throws
     * here, because nothing catches it.
     */
    fun publishSummary() {
        val details = transferState.obvaNixCommissionVO

        details?.let {

            transferState.amount.amount?.let {
                val amount = it.toDouble()
                summaryData.value = Event(
                mapOf(
                    0 to "${details.commissionPercentage}%",
                    1 to formatAmount(amount),
                    2 to details.firstDateFee,
                    3 to "${details.equivalentAnnualTax}%",
                    4 to formatTotal(calculateCommission(parseCommissionPercentage(details.commissionPercentage), amount) , amount)
                ).toMap())
            }
        }
    }

    /**
     * Needs both cents and a month count. The count is parsed with toInt, so a non-numeric value
     * throws. The event pairs the instalment and the commission-inclusive monthly text, which may
     * be empty, with the plain per-month share of the cents.
     */
    fun publishCommission() {

        transferState.amount.cents?.let {
            val cents = it
            transferState.originPocketMonths?.toInt()?.let {
                val commission = calculateMonthlyAmount(transferState.amount, transferState.obvaNixCommissionVO?.commissionPercentage, it)
                commissionData.value = Event(
                    MonthsFeeVo(
                        Instalment(it, PeriodUnit.MONTHS),
                        commission,
                        formatAmountWithCurrency(
                            locale   = localeWrapper.getLocale(),
                            cents    = cents / it,
                            currency = transferState.amount.code
                        )
                    )
                )
            }
        }
    }
}
