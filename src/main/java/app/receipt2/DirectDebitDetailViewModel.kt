/*
 * Shows one direct debit and its receipts. init posts the debit's detail item. loadReceipts
 * collects the receipt list flow using the current filter. handleData splits an unfiltered result
 * into returnable (pending) receipts and other receipts, and sends a filtered result entirely to
 * otherReceipts. The fields filter, isLoading and hasMore are shared state: each success stores
 * the result's filter, loadMoreIfNeeded checks the flags before loading again, and navigation
 * resets the filter. A receipt hash set beforehand opens that receipt once it appears in a loaded
 * page.
 */
package app.receipt2

import analytics.CheckFlagUseCase
import analytics.IsEnabledUseCase
import analytics.SendEventUseCase
import analytics.SendScreenUseCase
import analytics.VoidUseCase
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.action.BaseViewModel
import app.banking.model.FlowAction
import app.banking.model.ViewState
import app.date.LanguageManager
import app.directdebit2.DirectDebitDeleteVO
import app.directdebit2.DirectDebitItem
import app.directdebit2.ReceiptListReturnedVO
import app.directdebit3.DirectDebit
import app.directdebit3.Receipt
import app.directdebit3.ReceiptListResult
import app.directdebit3.ReceiptListSource
import app.errors.ErrorRetryPolicy
import app.loading.CodeRange
import app.receipt.mapper.toDetailItem
import app.usecase8.GetReceiptListUseCase
import kotlinx.coroutines.launch
import ui.errordialog.Event
import java.util.Locale

class DirectDebitDetailViewModel(
    private val accountNumber: String,
    private val debit: DirectDebit,
    errorHandler: ErrorRetryPolicy,
    isLoggedUC: IsEnabledUseCase,
    isSessionExpiredUC: CheckFlagUseCase,
    clearCacheSessionUC: VoidUseCase,
    registerActionEvent: SendEventUseCase,
    registerScreenEvent: SendScreenUseCase,
    private val localeWrapper: LanguageManager,
    private val getReceiptListUC: GetReceiptListUseCase
) : BaseViewModel<DirectDebitDetailViewModel.DetailAction, BaseViewModel.UiEvent>(
    errorHandler, isLoggedUC, isSessionExpiredUC, clearCacheSessionUC, registerActionEvent, registerScreenEvent
) {

    private val _debitDetail = MutableLiveData<DirectDebitItem>()
    val debitDetail: LiveData<DirectDebitItem> = _debitDetail

    private val _otherReceipts = MutableLiveData<Event<Pair<Locale, List<Receipt>>>>()
    val otherReceipts: LiveData<Event<Pair<Locale, List<Receipt>>>> = _otherReceipts

    private val _pendingReceipts = MutableLiveData<Event<ReceiptListReturnedVO>>()
    val pendingReceipts: LiveData<Event<ReceiptListReturnedVO>> = _pendingReceipts

    private val _empty = MutableLiveData<Boolean>()
    val empty: LiveData<Boolean> = _empty

    /**
     * Null or empty fields mean no filter. Each successful result replaces it, and navigating away
     * resets it.
     */
    private var filter = ReceiptFilter()

    private val _hasMoreLive = MutableLiveData<Boolean>()
    val hasMoreLive: LiveData<Boolean> = _hasMoreLive

    private var isLoading = false
    private var hasMore = false
    /**
     * Kept across loads until a loaded receipt matches it, then cleared so it opens only once.
     */
    private var selectedReceiptHash: String? = null

    init {
        // The locale is read once, at construction.
        this._debitDetail.postValue(debit.toDetailItem(localeWrapper.getActualLocale()))
    }

    fun loadReceipts() {
        viewModelScope.launch {
            // isFirstTime is true only when no filter field is set.
            getReceiptListUC.invoke(
                ReceiptListSource(
                    accountId = accountNumber,
                    companyCode = debit.companyCode,
                    companyName = debit.company,
                    directDebitCode = debit.directDebitId,
                    concept = filter.concept,
                    fromDate = filter.fromDate,
                    toDate = filter.toDate,
                    isFirstTime = !hasActiveFilter()
                )
            ).collect { state ->
                when (state) {
                    is app.banking.model.ViewState.Loading -> {
                        isLoading = true
                        // Only unfiltered loads show the loading dialog. Filtered loads still set
                        // isLoading, which blocks loadMoreIfNeeded.
                        if (!hasActiveFilter())
                            setLoading(true, CodeRange(2))
                    }
                    is app.banking.model.ViewState.Failure -> {
                        isLoading = false
                        setLoading(false)
                        // Only a timeout exit cause reaches handleError. A null cause or any other
                        // failure just ends loading without a message.
                        if (state.cause?.type == FlowAction.TIMEOUT_EXIT_ACTION)
                            handleError(state.cause)
                    }
                    is app.banking.model.ViewState.Success -> handleData(state.data)
                }
            }
        }
    }

    fun onReceiptClick(receipt: Receipt) {
        openReceiptDetail(receipt)
    }

    private fun handleData(data: ReceiptListResult) {
        if (!hasActiveFilter()) {
            // The empty flag and the pending list are updated only on unfiltered loads.
            _empty.value = data.receipts.isEmpty()
            // For example, receipts A (isAllowReturn true) and B (false) give pending [A] and
            // other [B].
            val pendingList = data.receipts.filter { it.isAllowReturn }
            _pendingReceipts.value = Event(ReceiptListReturnedVO(debit, pendingList, localeWrapper.getActualLocale()))
            _otherReceipts.value = Event(localeWrapper.getActualLocale() to data.receipts.filter { !it.isAllowReturn })
        } else {
            _otherReceipts.value = Event(localeWrapper.getActualLocale() to data.receipts)
        }
        // This runs after the branch above, so the filter returned here decides which branch the
        // next load takes. A non-empty concept, for instance, sends the next load through the
        // filtered branch.
        filter = ReceiptFilter(data.concept, data.fromDate, data.toDate)
        // A null hasMore counts as false, which stops further loads.
        setHasMore(data.hasMore == true)
        // If a hash matches, openReceiptDetail resets the filter set two lines above, so the next
        // load is unfiltered.
        openReceiptByHash(data.receipts)
        isLoading = false
        setLoading(false)
    }

    fun setSelectedReceiptHash(receiptHashId: String?) {
        selectedReceiptHash = receiptHashId
    }

    fun retry() {
        loadReceipts()
    }

    private fun openReceiptByHash(receipts: List<Receipt>) {
        // The first receipt with a matching hash wins. With no match, nothing opens and the hash
        // stays set.
        val actualReceipt = receipts.firstOrNull { it.hashId == selectedReceiptHash }
        actualReceipt?.let {
            openReceiptDetail(it)
            selectedReceiptHash = null
        }
    }

    /**
     * Empty strings count as unset, the same as null.
     */
    fun hasActiveFilter(): Boolean {
        return !filter.concept.isNullOrEmpty() || !filter.fromDate.isNullOrEmpty() || !filter.toDate.isNullOrEmpty()
    }

    fun setHasMore(value: Boolean) {
        hasMore = value
        _hasMoreLive.value = value
    }

    fun goToDelete() {
        // Clearing the filter first makes the next load an unfiltered first-time load.
        this.filter = ReceiptFilter()
        mutableContentEvents.postValue(Event(DetailAction.GoToDeleteDirectDebit(
            directDebitDeleteVO = DirectDebitDeleteVO(
                /* accountId = */ accountNumber,
                /* companyCode = */ debit.companyCode,
                /* companyName = */ debit.company,
                /* directDebitCode = */ debit.directDebitId
            )
        )))
    }

    fun openReceiptDetail(receipt: Receipt) {
        this.filter = ReceiptFilter()
        mutableContentEvents.postValue(
            Event(
                DetailAction.GoToReceiptDetail(
                    debit = debit,
                    receipt = receipt,
                    accountNumber = accountNumber
                )
            )
        )
    }

    fun loadMoreIfNeeded() {
        // Skips while a load is still running or after a result reported no more receipts.
        if (isLoading || !hasMore) return
        loadReceipts()
    }

    class ReceiptFilter(val concept: String? = null, val fromDate: String? = null, val toDate: String? = null)

    sealed class DetailAction : UiError() {
        data class GoToDeleteDirectDebit(val directDebitDeleteVO: DirectDebitDeleteVO) : DetailAction()
        data class GoToReceiptDetail(val debit: DirectDebit, val receipt: Receipt, val accountNumber: String) : DetailAction()
    }
}
