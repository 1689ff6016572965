/*
 * Drives a paged list of direct debits for one account. loadDebits requests a page through
 * getDirectDebitUC, and onDebitsLoaded merges it into the debits set and copies the continuation
 * values from the response into filter for the next request. Screens observe listState,
 * filterOptions, emptyState, refreshEvent and messageEvent, while navigation to a detail goes
 * through mutableContentEvents from the base class. filterDebits searches only what is already
 * loaded. A hash id given at construction opens its debit once that debit appears in a loaded
 * page.
 */
package app.receipt2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.action.BaseViewModel
import app.banking.model.ViewState
import app.receipt2.DirectDebitsListViewModel.DebitsEvent
import app.date.LanguageManager
import app.directdebit2.DirectDebitFilterRequestVO as DirectDebitFilterRequest
import app.directdebit2.DirectDebitVO
import app.directdebit3.DirectDebit
import app.directdebit3.DirectDebitListRequest
import app.directdebit3.DirectDebitListResponse
import app.errors.ErrorRetryPolicy
import app.loading.CodeRange
import app.usecase8.LoadDetailUseCase
import app.usecase8.RepositoryLookupUseCase
import analytics.CheckFlagUseCase
import analytics.IsEnabledUseCase
import analytics.SendEventUseCase
import analytics.SendScreenUseCase
import analytics.VoidUseCase
import kotlinx.coroutines.launch
import receipt.mapper.ReceiptTransformers
import ui.errordialog.Event
import java.util.Locale

class DirectDebitsListViewModel(
    private val accountNumber: String,
    private var directDebitHashID: String?,
    errorHandler: ErrorRetryPolicy,
    isLoggedUC: IsEnabledUseCase,
    isSessionExpiredUC: CheckFlagUseCase,
    clearCacheSessionUC: VoidUseCase,
    registerActionEvent: SendEventUseCase,
    registerScreenEvent: SendScreenUseCase,
    private val localeWrapper: LanguageManager,
    private val getDirectDebitUC: LoadDetailUseCase,
    private val clearCacheDirectDebit: RepositoryLookupUseCase,
) : BaseViewModel<DebitsEvent, BaseViewModel.UiEvent>(
    errorHandler,
    isLoggedUC,
    isSessionExpiredUC,
    clearCacheSessionUC,
    registerActionEvent,
    registerScreenEvent
) {

    /**
     * Collects every page received. As a set it does not add a debit already present by
     * DirectDebit's equality, and text search and selection both look in it.
     */
    private val debits = mutableSetOf<DirectDebit>()
    /**
     * Holds the response's more flag from the last page, not whether everything has loaded;
     * reloadIfNeeded fetches only while it is true.
     */
    private var allLoaded = false
    /**
     * Set while a request is running and cleared on success or failure, so reloadIfNeeded does not
     * start a second request.
     */
    private var loading = false

    /**
     * Carries the sort order plus the moreApp, moreCd and moreSec continuation values copied from
     * each response into the next request.
     */
    private var filter = DirectDebitFilterRequest()

    private val _filterOptions = MutableLiveData<Event<Pair<Locale, Set<DirectDebitVO>>>>()
    val filterOptions: LiveData<Event<Pair<Locale, Set<DirectDebitVO>>>> get() = _filterOptions

    private val _listState = MutableLiveData<ListState?>()
    val listState: LiveData<ListState?> get() = _listState

    private val _refreshEvent = MutableLiveData<Unit>()
    val refreshEvent: LiveData<Unit> get() = _refreshEvent

    private var _emptyState = MutableLiveData<Boolean>()
    val emptyState: LiveData<Boolean> get() = _emptyState

    private val _messageEvent = MutableLiveData<Event<ListMessage>>()
    val messageEvent: LiveData<Event<ListMessage>> get() = _messageEvent

    /**
     * True once any continuation value is non-empty, which happens only after a page has supplied
     * one.
     */
    private fun hasActiveFilter(): Boolean {
        return !filter.moreApp.isNullOrEmpty() || !filter.moreCd.isNullOrEmpty() || !filter.moreSec.isNullOrEmpty()
    }

    fun clearCache() {
        clearCacheDirectDebit.execute(
            accountNumber
        )
    }

    fun emitEmptyMessage() {
        _messageEvent.value = Event(ListMessage.EmptyMessage)
    }

    fun onDebitSelected(idDirectDebit: String) {
        debits.firstOrNull { it.directDebitId == idDirectDebit }?.let {
            mutableContentEvents.value = Event(DebitsEvent.GoToDirectDebitDetail(accountNumber, it))
        }
    }

    fun loadDebits() {
        viewModelScope.launch {
            // isFirstPage is false only when a continuation value exists and the last page
            // reported more. At start filter is empty, so it is true; after a page with more =
            // true and moreCd set, it becomes false and the values are sent.
            getDirectDebitUC(
                DirectDebitListRequest(
                    account = accountNumber,
                    sort = ReceiptTransformers.toPeriodFilter(filter.order),
                    moreCd = filter.moreCd,
                    moreSec = filter.moreSec,
                    moreApp = filter.moreApp,
                    isFirstPage = !hasActiveFilter() || !allLoaded
                )
            ).collect { state ->
                when (state) {
                    is app.banking.model.ViewState.Success -> onDebitsLoaded(state.data)
                    is app.banking.model.ViewState.Failure -> {
                        // Clears both the base-class loading indicator and the local flag before
                        // reporting the error, so a later reloadIfNeeded can run again.
                        setLoading(false)
                        loading = false
                        handleError(state.cause)
                    }
                    is app.banking.model.ViewState.Loading -> {
                        // The full loading indicator and the Loading list state appear only for a
                        // first-page request, so fetching a further page keeps the current list on
                        // screen.
                        if (!hasActiveFilter() || !allLoaded) {
                            setLoading(true, CodeRange(2))
                            _listState.postValue(ListState.Loading)
                        }
                        loading = true
                    }
                }
            }
        }
    }

    fun reload() {
        loadDebits()
    }

    fun reloadIfNeeded() {
        // Fetches the next page only when no request is running and the last response reported
        // more.
        if (!loading && allLoaded) loadDebits()
    }

    fun emitRefreshEvent() {
        _refreshEvent.value = Unit
    }

    fun filterDebits(text: String) {
        emitRefreshEvent()
        // An empty query restores the whole loaded set and posts EmptyMessage; any other query
        // posts RetryMessage.
        if (text.isEmpty()) {
            _listState.value = debits.isEmpty().toListState()
            _filterOptions.value = Event(Pair(localeWrapper.getActualLocale(), debits.map {
                ReceiptTransformers.toTransactionVO(it, localeWrapper.getActualLocale())
            }.toSet()))
            _messageEvent.postValue(Event(ListMessage.EmptyMessage))
        } else {
            // Case-insensitive substring match on catName, lowercasing both sides with the current
            // locale; for example the query "Gas" matches catName "City gas".
            val debitsFiltered = debits.filter {
                it.catName.lowercase(localeWrapper.getActualLocale())
                    .contains(text.lowercase(localeWrapper.getActualLocale()))
            }
            _listState.value = debitsFiltered.isEmpty().toListState()
            _filterOptions.value = Event(Pair(localeWrapper.getActualLocale(), debitsFiltered.map {
                ReceiptTransformers.toTransactionVO(it, localeWrapper.getActualLocale())
            }.toSet()))
            _messageEvent.postValue(Event(ListMessage.RetryMessage))
        }

    }

    fun onDebitClicked(directDebit: DirectDebit) {
        goToDetail(directDebit)
    }

    private fun onDebitsLoaded(data: DirectDebitListResponse) {
        allLoaded = data.more
        // Replaced with the response's own values, so a null from the server clears them and the
        // next request counts as a first page again.
        filter = filter.copy(moreSec = data.moreSec, moreCd = data.moreCd, moreApp = data.moreApp)

        // filterOptions is built from this page alone while debits grows by it; a null list leaves
        // both unchanged.
        data.directDebits?.let { directDebits ->
            _filterOptions.value = Event(Pair(
                localeWrapper.getActualLocale(),
                directDebits.toSet().map {
                    ReceiptTransformers.toTransactionVO(it, localeWrapper.getActualLocale())
                }.toSet()
            ))
            this@DirectDebitsListViewModel.debits.addAll(directDebits)
        }
        // Runs after the merge so a pending hash id can match a debit from the page just added.
        selectPendingDebit()
        // Reflects all debits loaded so far, not only the page just received.
        _listState.value = debits.isEmpty().toListState()

        setLoading(false)
        loading = false

    }

    private fun goToDetail(directDebit: DirectDebit) {
        mutableContentEvents.postValue(Event(DebitsEvent.GoToDirectDebitDetail(accountNumber, directDebit)))
    }

    /**
     * true (no items) maps to Empty, false to Content.
     */
    private fun Boolean.toListState() = if (this) ListState.Empty else ListState.Content

    /**
     * Opens the debit whose hashId matches the pending id and then clears the id, so the detail
     * opens once; with no match the id stays pending for later pages.
     */
    fun selectPendingDebit() {
        directDebitHashID?.let {
            debits.firstOrNull { debit -> debit.hashId == it }?.let {
                goToDetail(it)
                directDebitHashID = null
            }
        }
    }

    sealed class DebitsEvent : BaseViewModel.UiError() {
        data class GoToDirectDebitDetail(var accountNumber: String, var debit: DirectDebit) : DebitsEvent()
    }

    /**
     * Loading hides both the list and the empty view, while Content and Empty each show exactly
     * one of them.
     */
    sealed class ListState(val showEmptyState: Boolean, val showContent: Boolean) {
        object Loading : ListState(showContent = false, showEmptyState = false)
        object Content : ListState(showContent = true, showEmptyState = false)
        object Empty : ListState(showContent = false, showEmptyState = true)
    }

    sealed class ListMessage(val showEmpty: Boolean, val showRetry: Boolean) {

        object EmptyMessage : ListMessage(
            showEmpty = true,
            showRetry = false
        )

        object RetryMessage : ListMessage(
            showEmpty = false,
            showRetry = true
        )
    }
}
