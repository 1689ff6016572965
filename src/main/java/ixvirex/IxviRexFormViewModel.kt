/*
 * Backs a form for sending a mobile cash payment: it keeps the form in LiveData, checks it after
 * each edit, submits it through ExecuteIxviRexUseCase and turns the response into a summary for
 * the result screen. Setters such as setAmount, applyDate, selectTransferable and selectRecipient
 * each write a new copy of the form and then call validateForm, which posts whether the form may
 * be submitted. Loaded origin accounts are cached in transferables and shown through one shared
 * AccountCardSelectorVO. That selector's pre-selected item also decides the account-or-card label
 * in analytics events. restoreForm rebuilds the state either from a saved form or from incoming
 * parameters, and screens read everything through the LiveData accessors at the end.
 */
package ixvirex

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import analytics.tracking.AnalyticsMetric
import app.action.BaseViewModel
import cardstyle.Account
import app.account2.AccountCardStyle
import app.util2.CurrencyUtils
import app.errors.ErrorRetryPolicy
import ui.errordialog.Event
import app.analytics3.SendMoneyAnalytics
import app.model5.RecentRecipient
import app.model5.TransferData
import halcashmapper.toDomain
import halcashmapper.toForm
import halcashmapper.toRemote
import app.rendazo.IxviRexResponse
import app.sendmoney.domain.ExecuteIxviRexUseCase
import halcashusecase.GetRecentRecipientUseCase
import app.date.LanguageManager
import app.offer.Amount
import app.offer.Operations
import app.account2.AccountKind
import app.usecases.OverviewPositionUseCase
import app.banking.model.Result
import app.accountselector.AccountCardSelectorItem
import app.accountselector.AccountCardSelectorVO
import app.accountselector.ItemType
import analytics.CheckFlagUseCase
import analytics.IsEnabledUseCase
import analytics.SendEventUseCase
import analytics.SendScreenUseCase
import analytics.VoidUseCase
import app.transfer2.FavoriteTransfer
import app.transfer2.TransferOperation as SummaryTransfer
import transferdata.TransferableAccount
import app.mapping3.transformDetails
import app.mapping3.transformForSelector

class IxviRexFormViewModel(
    private val executeIxviRex: ExecuteIxviRexUseCase,
    private val getRecentRecipient: GetRecentRecipientUseCase,
    private val getTransferableListUC: OverviewPositionUseCase,
    val localeWrapper: LanguageManager,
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
     * Stays null until accounts are loaded; selectTransferable searches it by IBAN when no account
     * is passed in.
     */
    private var transferables: List<TransferableAccount>? = null

    /**
     * Starts as an empty Form. It is written with setValue, so validateForm, which runs right
     * after each write, reads the new copy at once.
     */
    private val form = MutableLiveData(TransferData.Form())

    private val formValid = MutableLiveData<Boolean>()
    private val closeEvent = MutableLiveData<Event<Unit>>()
    private val transferResult = MutableLiveData<Event<SummaryTransfer>>()
    private val amountValidity = MutableLiveData<Event<Boolean>>()
    private val recentRecipients = MutableLiveData<List<RecentRecipient>>()

    /**
     * selectedDays starts at this value and is replaced only by applyDate.
     */
    val defaultDays = 10
    var selectedDays = defaultDays
    /**
     * A single instance that is mutated in place: selectTransferable sets its pre-selected item,
     * and populateSelector replaces its list and posts this same object.
     */
    private val selector = AccountCardSelectorVO(emptyList(), null)
    private val selectedTransferable = MutableLiveData<TransferableAccount>()
    private val selectedRecipient = MutableLiveData<RecentRecipient>()
    /**
     * Written only when restoring from parameters, so it holds the whole-unit text of the incoming
     * amount.
     */
    private val displayAmount = MutableLiveData<String>()
    private val selectorState = MutableLiveData<AccountCardSelectorVO>()

    // The amount arrives in cents and is kept in the form in whole units
    fun setAmount(centsAmount: Long) {
        // Values up to 100 cents give no amount. Larger values are cut to whole units, so 2550
        // becomes 25 and 2599 also becomes 25.
        val transferAmount = when (centsAmount) {
            in 101..Long.MAX_VALUE -> centsAmount / 100
            else -> null
        }

        // A flag that is true when the amount is rejected. For example, 25 fails the
        // multiple-of-10 rule, while 12000 cents gives 120 and passes.
        val isNonValidValue = transferAmount == null ||
            transferAmount <= 0 ||
            transferAmount % 10 != 0L

        form.value = form.value?.copy(
            amount = transferAmount.toString()
        )

        // The event carries the rejected flag, so observers receive true for a bad amount and
        // false for a good one.
        amountValidity.postValue(Event(isNonValidValue))

        validateForm()
    }

    fun validateForm() {
        // Nothing is posted while the form is null. Otherwise every rule must hold: an amount that
        // is a multiple of 10, a concept of 1 to 50 characters, a recipient phone, an origin
        // account and a PIN of exactly 4 characters.
        form.value?.let { formAmount ->
            formValid.postValue(
                isMultipleOf(formAmount.amount) &&
                    !TextUtils.isEmpty(formAmount.concept) &&
                    formAmount.concept.length <= 50 &&
                    !TextUtils.isEmpty(formAmount.recentRecipientVO?.phoneNumber) &&
                    formAmount.originAccountVO != null &&
                    !TextUtils.isEmpty(formAmount.pinIxviRex) &&
                    formAmount.pinIxviRex.length == 4
            )
        }
    }

    fun submitTransfer() {
        setLoading(true)

        // The snapshot keeps the request and the later summary on the same values, even if the
        // form is edited while the call runs.
        form.value?.copy().let {
            val ixviRexRequest = it?.toDomain()
            if (it != null && ixviRexRequest != null) {
                // The callback receives either Success with the response or Failure with an error
                // destination. Both paths report the outcome to analytics through
                // notifyResultDialog.
                executeIxviRex.execute(viewModelScope, ExecuteIxviRexUseCase.IxviRexInput(ixviRexRequest)) { result ->
                    when (result) {
                        is Result.Success -> {
                            setLoading(false)
                            // The summary is built from the snapshot, not from the live form.
                            val transferResultItem = buildTransferResultFor(it, result.data)
                            transferResult.postValue(Event(transferResultItem))
                            notifyResultDialog("S")
                        }
                        is Result.Failure -> {
                            handleError(result.destination)
                            notifyResultDialog("N")
                        }
                    }
                }
            }
        }
    }

    // "S" reports a completed transfer, any other value a failed one
    private fun notifyResultDialog(result: String) {
        val item = selector.preSelectedItem
        // Anything other than an ACCOUNT item, including no pre-selected item at all, is reported
        // as "tarjetas".
        val type = if (item?.itemType == ItemType.ACCOUNT) "cuentas" else "tarjetas"
        val event = if (result == "S") {
            SendMoneyAnalytics.instance.buildCompletedEvent(type)
        } else {
            SendMoneyAnalytics.instance.buildErrorEvent(type)
        }
        registerScreenEvent(event.name, event.params, AnalyticsMetric.Environment.BUSINESS)
    }

    fun buildConfirmationText(): String {
        // The form keeps the amount in whole units, and it is shown with the origin account's
        // currency; with no origin account, the currency argument is null.
        val amount = CurrencyUtils.parseAmount(form.value?.amount,
                localeWrapper.locale)
        val locale = localeWrapper.locale
        return CurrencyUtils.formatAmountWholeUnits(locale, amount, form.value?.originAccountVO?.hostCoin)
    }

    private fun buildTransferResultFor(form: TransferData.Form, response: IxviRexResponse): SummaryTransfer.IxviRexVO {
        val favoriteURLVO = FavoriteTransfer(response.favoriteURL,
                Operations.PaymentOperation.MobilePaymentsOperation.name, form.favoriteId)
        val concept = form.concept
        // The form amount is whole units, so it is passed both as a double and as cents: "50"
        // gives 50.0 and 5000. Text that does not parse gives nulls for both.
        val amountSum = Amount(form.amount.toDoubleOrNull(),
                form.amount.toLongOrNull()?.let { it * 100 },
                form.originAccountVO?.hostCoin, "")

        // The origin card shows the alias, the swift code and the available balance formatted in
        // the account's currency.
        val originAccountVO = Account(
            title = form.originAccountVO?.alias,
                subtitle = form.originAccountVO?.swiftCode,
                description = CurrencyUtils.formatAmountWithCurrency(
                    localeWrapper.locale,
                    form.originAccountVO?.availableAmount,
                    form.originAccountVO?.hostCoin
                ),
            isAccount = true,
            accountCardStyle = AccountCardStyle.Colored(form.originAccountVO?.accountCustomizedColor),
            notificationHashId = form.originAccountVO?.notificationHashId
        )

        val destination = form.recentRecipientVO

        // The destination card is keyed by the recipient's phone number and name rather than by an
        // account.
        val callIxviRexDestination = AccountCardStyle.DEFAULT
            .copy(mobilePhone = form.recentRecipientVO?.phoneNumber,
                    name = form.recentRecipientVO?.name)
        val destinationVO = Account(
            imageUrl = destination?.imageUrl,
            title = destination?.phoneNumber,
                description = destination?.name,
                isAccount = false,
                accountCardStyle = callIxviRexDestination)

        val date = form.expiryDateFormatted
        val ixviRexPIN = form.pinIxviRex
        val ixviRexReference = response.referenceIxviRex
        val ixviRexTicket = response.ticketIxviRex
        val phoneConfirmation = form.phoneConfirmation

        return SummaryTransfer.IxviRexVO(
            concept,
                amountSum,
            originAccountVO,
            destinationVO,
            ixviRexPIN,
            date,
            favoriteURLVO,
            null,
            confirmationPhone = phoneConfirmation,
            operationReference = ixviRexReference,
            ticketNumber = ixviRexTicket
        )
    }

    /**
     * Parses the amount and checks the remainder: "120" gives true, "125" gives false, and empty
     * or non-numeric text gives false.
     */
    private fun isMultipleOf(amount: String, multiple: Int = 10): Boolean = amount.toLongOrNull()?.let { it % multiple == 0L } == true

    /**
     * Stores the chosen day count next to the date and its display text, then revalidates the
     * form.
     */
    fun applyDate(days: Int, date: Long, formatted: String) {
        selectedDays = days
        form.value = form.value?.copy(
            expiryDate = date,
            expiryDateFormatted = formatted
        )
        validateForm()
    }

    fun selectTransferable(accountCardSelectorItem: AccountCardSelectorItem, transferableVO: TransferableAccount? = null) {
        // The account is resolved in order: the one passed in, then a cached account with the same
        // IBAN, then an empty account with the default style.
        val storedTransferableVO: TransferableAccount = transferableVO
                ?: transferables?.firstOrNull { it.iban == accountCardSelectorItem.iban }
                ?: TransferableAccount(typeAccount = AccountCardStyle.Style.DEFAULT)
        selector.preSelectedItem = storedTransferableVO.transformForSelector()
        form.value = form.value?.copy(originAccountVO = storedTransferableVO)
        selectedTransferable.postValue(storedTransferableVO)
        // Despite its name, this only registers an analytics configuration event for the chosen
        // account kind.
        storedTransferableVO.navigateToTransferable()
        validateForm()
    }

    fun requestClose() {
        closeEvent.postValue(Event(Unit))
    }

    fun selectRecipient(recentRecipientVO: RecentRecipient) {
        // Unlike most other state, the selected recipient is set synchronously, so observers see
        // it before validateForm posts.
        form.value = form.value?.copy(recentRecipientVO = recentRecipientVO)
        selectedRecipient.value = recentRecipientVO
        validateForm()
    }

    fun loadRecentRecipients() {
        getRecentRecipient.execute(viewModelScope, GetRecentRecipientUseCase.Input()) { result ->
            when (result) {
                is Result.Success -> recentRecipients.value = result.data.map { it.toRemote() }
                is Result.Failure -> handleError(result.destination)
            }
        }
    }

    /**
     * This is the default result handler for loadTransferables: it caches the list and publishes
     * the selector.
     */
    private val onTransferablesLoaded = { data: List<TransferableAccount> ->
        transferables = data
        populateSelector(data)
    }

    private fun populateSelector(transferableList: List<TransferableAccount>) {
        // Because the same selector object is posted, observers receive the updated list together
        // with any pre-selected item set earlier.
        selectorState.postValue(selector.apply {
            dataList = transferableList.map { it.transformForSelector() }
        })
    }

    /**
     * The positions are built synchronously and passed straight to the callback; the default
     * callback caches them and fills the selector.
     */
    private fun loadTransferables(onResult: (List<TransferableAccount>) -> Unit = onTransferablesLoaded) {
        onResult(getTransferableListUC.buildPositions(
            OverviewPositionUseCase.PositionParams(
                Operations.PaymentOperation.MobilePaymentsOperation
            )
        ).map { it.transformDetails() })
    }

    /**
     * Reloads with the default handler, which overwrites the cache and republishes the selector.
     */
    fun reloadTransferables() {
        loadTransferables()
    }

    fun restoreForm(formIxviRexVO: TransferData?) {
        // Only the two known TransferData kinds restore anything; null or any other value leaves
        // the state unchanged.
        when (formIxviRexVO) {
            is TransferData.Parameters -> restoreFromIxviRex(formIxviRexVO)
            is TransferData.Form -> restoreFromForm(formIxviRexVO)
            else -> {}
        }
    }

    private fun TransferableAccount.navigateToTransferable() {
        // Accounts of kind ACCOUNT are labelled "cuentas", and every other kind "tarjetas".
        val event = SendMoneyAnalytics.instance.buildConfigurationEvent(
            if (type == AccountKind.ACCOUNT) "cuentas" else "tarjetas")
        registerScreenEvent(event.name, event.params, AnalyticsMetric.Environment.BUSINESS)
    }

    private fun restoreFromForm(formIxviRexVO: TransferData.Form) {
        // The saved form is written back. With a saved origin account, that account is
        // re-selected and recipients are loaded; otherwise only the account list is loaded.
        form.value = formIxviRexVO
        formIxviRexVO.originAccountVO?.let {
            // Both the selector item and the account are passed, so the saved account is used
            // directly even when the cache is still empty.
            selectTransferable(it.transformForSelector(), it)
            loadRecentRecipients()
        } ?: loadTransferables()
    }

    private fun restoreFromIxviRex(formIxviRexVO: TransferData.Parameters) {
        form.value = formIxviRexVO.toForm()
        // A custom callback is used here: it caches the loaded accounts but fills the selector
        // only when none matches.
        loadTransferables { data ->
            transferables = data
            data.firstOrNull {
                // The incoming origin is matched by notification hash id, not by IBAN.
                it.notificationHashId == formIxviRexVO.originAccountHashId
            }?.let {
                selectTransferable(it.transformForSelector(), it)
            } ?: populateSelector(data)
        }

        val paramsDestinatary = formIxviRexVO.destinatary
        paramsDestinatary?.let {
            // A blank destination leaves the let block early, so no recipient is selected; a
            // non-blank one becomes a recipient whose other fields are empty strings.
            selectRecipient(RecentRecipient("", "", "", "", "", paramsDestinatary.takeIf {
                it.isBlank().not()
            } ?: return@let))
        }
        // The incoming amount is treated as cents: "2500" sets 25 whole units, which is then
        // flagged invalid, and displays "25". Text that does not parse passes 0, which is
        // rejected, and shows an empty string.
        val paramsAmount = formIxviRexVO.amount.toLongOrNull()
        setAmount(paramsAmount ?: 0L)
        displayAmount.value = paramsAmount?.div(100L)?.toString() ?: ""
    }

    /**
     * Each accessor below exposes one mutable holder as read-only LiveData.
     */
    fun amountTextLiveData(): LiveData<String> {
        return displayAmount
    }

    fun formLiveData(): LiveData<TransferData.Form> {
        return form
    }

    fun amountValidityLiveData(): LiveData<Event<Boolean>> {
        return amountValidity
    }

    fun recentRecipientsLiveData(): LiveData<List<RecentRecipient>> {
        return recentRecipients
    }

    fun selectedTransferableLiveData(): LiveData<TransferableAccount> {
        return selectedTransferable
    }

    fun selectedRecipientLiveData(): LiveData<RecentRecipient> {
        return selectedRecipient
    }

    fun selectorStateLiveData(): LiveData<AccountCardSelectorVO> {
        return selectorState
    }

    fun closeEventLiveData(): LiveData<Event<Unit>> {
        return closeEvent
    }

    fun transferResultLiveData(): LiveData<Event<SummaryTransfer>> {
        return transferResult
    }

    fun formValidLiveData(): LiveData<Boolean> {
        return formValid
    }

    fun getCountryCode(): String {
        // This uses actualLocale, while the amount formatting above uses locale.
        return localeWrapper.actualLocale.country
    }
}
