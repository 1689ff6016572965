/*
 * Keeps the state of a mailbox screen: paged correspondence messages, a second list of Syteza
 * items and a list of procedures, all sent to the UI through LiveData and one-shot Event values on
 * mutableContentEvents. Construction starts the first page load. loadMailboxItems builds a query
 * from the current filter and page, and its callback appends results to items, moves currentPage
 * on and sets canLoadMore, which loadMoreItems checks before asking for the next page. The filter
 * setters only edit a copy of filter and the filterApplied flag, and they need ensureFilter to
 * have created a filter first. Nothing is queried until applyFilter resets paging and reloads.
 */
package app.period

import analytics.CheckFlagUseCase
import analytics.IsEnabledUseCase
import analytics.SendEventUseCase
import analytics.SendScreenUseCase
import analytics.VoidUseCase
import analytics.tracking.AnalyticsMetric
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.action.BaseViewModel
import app.banking.model.Result
import app.date.LanguageManager
import app.date.toDateStringIso
import app.deeplink.ui.DeeplinkController
import app.deeplink.ui.DeeplinkNavigator
import app.deeplink.ui.navigate
import app.document.FileDocumentDetailVO
import app.document.ListItem
import app.errors.ErrorRetryPolicy
import app.mailbox.model.Amount
import app.mailbox.model.MailboxAllMessageReadRequest
import app.mailbox.model.MailboxSytezaQueryResponse
import app.mailbox.model.MailboxFilter
import app.mailbox.model.MailboxItem
import app.mailbox.model.MailboxItemMetadataRequest
import app.mailbox.model.MailboxMessageReadRequest
import app.mailbox.model.MailboxPeriod
import app.mailbox.model.MailboxQueryRequest
import app.mailbox.model.MailboxQueryResponse
import app.mailbox.usecase.GetSytezaMailboxItemUC
import app.mailbox.usecase.MailboxAllMessagesReadUseCase
import app.mailbox.usecase.MailboxEnabledUseCase
import app.mailbox.usecase.MailboxMessageCountUseCase
import app.mailbox.usecase.MailboxQueryUseCase
import app.mailbox.usecase.MailboxUpdateUseCase
import app.navigation3.IntentFactory
import app.operation.format.formatOperationAmount
import app.operation.format.toDetailModel
import app.pin.token.Notification2
import app.procedure2.ProcedureRecord
import app.procedure2.ProcedureRequest
import app.procedure2.ProcedureResponse
import app.procedure3.FetchRepositoryUseCase
import app.session.AppConfig
import app.tracking.mapping.DataLayerMapper
import app.tracking.mapping.DataLayerMapper.UploadData
import app.transaction.mapping.toDetailModel
import app.transaction.mapping.toItems
import app.ui.util.setValueAndReturn
import app.util2.CurrencyUtils
import com.braroto.core2.deeplinks.DeeplinkUri
import ui.errordialog.Event
import usecases.DownloadSaveAttachedDocumentUC
import usecases.UseCase3
import java.util.Calendar
import java.util.Hashtable

/**
 * Every use case runs in viewModelScope and reports through a callback. Those callbacks mix
 * setValue and postValue on the same LiveData, so an event set later in a callback can reach
 * observers before one posted earlier in it.
 */
class MailboxViewModel(
    errorHandler: ErrorRetryPolicy,
    isLoggedUC: IsEnabledUseCase,
    isSessionExpiredUC: CheckFlagUseCase,
    clearCacheSessionUC: VoidUseCase,
    registerActionEvent: SendEventUseCase,
    registerScreenEvent: SendScreenUseCase,
    private val deeplinkController: DeeplinkController,
    private val deeplinkBuilder: DeeplinkNavigator,
    private val getMailboxItemsUC: MailboxQueryUseCase,
    private val getSytezaMailboxItemUC: GetSytezaMailboxItemUC,
    private val downloadSaveAttachedDocumentUC: DownloadSaveAttachedDocumentUC,
    private val mailboxIntentProvider: IntentFactory,
    private val executeMailboxMarkReadMessage: MailboxMessageCountUseCase,
    private val executeMailboxMarkReadAllMessages: MailboxAllMessagesReadUseCase,
    private val getSytezaMailboxRequireUpdateUC: MailboxEnabledUseCase,
    private val getMailboxMetadataItemUC: MailboxUpdateUseCase,
    private val getProceduresUC: FetchRepositoryUseCase,
    private val localeWrapper: LanguageManager,
    private val configurationProvider: AppConfig
) : BaseViewModel<BaseViewModel.UiError, BaseViewModel.UiState>(
    errorHandler,
    isLoggedUC,
    isSessionExpiredUC,
    clearCacheSessionUC,
    registerActionEvent,
    registerScreenEvent
) {

    /**
     * Set to true after mark-all-read succeeds, or directly through setAllRead. Nothing in this
     * class reads it apart from isAllRead.
     */
    private var allRead: Boolean = false
    /**
     * Copied from the server's moreMail flag on each non-empty page. It starts false, so
     * loadMoreItems does nothing until a page has arrived.
     */
    private var canLoadMore: Boolean = false
    /**
     * Cleared when a mailbox query starts and set again when its callback runs, so refresh only
     * reuses cached messages while no query is in flight.
     */
    private var pendingRefresh: Boolean = false
    /**
     * Stays null until ensureFilter runs, and applyFilter(cancel = true) sets it back to null. The
     * setters use filter?.copy, so while it is null their changes are dropped.
     */
    private var filter: MailboxFilter? = null
    /**
     * Set by applyFilter and cleared once the next query returns. While it is true, an empty first
     * page counts as "no results" rather than an empty mailbox.
     */
    private var searchActive: Boolean = false
    /**
     * Set only when the first page of a search comes back empty, and reset at the start of every
     * query. While it is true, loadMoreItems refuses to page.
     */
    private var lastPageEmpty: Boolean = false
    /**
     * Has no initial value, so isUnreadOnly is null until openAllItems or openUnreadItems runs.
     */
    private var unreadOnly = MutableLiveData<Boolean>()

    private var searchText = ""
    /**
     * Most loads post only the newly fetched page here, not the whole list, so observers must
     * append. refresh and markAllRead instead publish every cached correspondence item.
     */
    private var mailboxItems = MutableLiveData<List<MailboxItem.Correspondence>>()
    private val sytezaItems = MutableLiveData<List<MailboxItem.Syteza>>()
    private val documentItems = MutableLiveData<List<MailboxItem.Syteza>>()
    private val procedures = MutableLiveData<List<ListItem>>()
    private val documentUrl = MutableLiveData<Event<String>>()
    private var pageLoading = MutableLiveData<Boolean>()
    private var loadingVisible = MutableLiveData<Boolean>()
    private var reloadEvent = MutableLiveData<Unit>()
    private var filterApplied = MutableLiveData<Boolean>().apply { setValueAndReturn(false) }
    /**
     * Page number that counts as the first page when checking for an empty result.
     */
    private val firstPage = 1
    /**
     * Next page to request. After a successful page it becomes the server's page number plus one;
     * for example, page 3 returned leads to 4.
     */
    private var currentPage = 1
    /**
     * Every loaded correspondence page plus every Syteza batch, in arrival order. Selection by
     * hash, expand/collapse and read-marking all work on these instances.
     */
    private var items = emptyList<MailboxItem>()
    private var period = PeriodDefaults.defaultPeriod
    /**
     * Raw records from the last successful procedures load, used by findProcedureByNuc.
     */
    private var procedureRecords: List<ProcedureRecord> = emptyList()
    /**
     * Carries (start, end). This is the reverse of periodRangeFor's (now, start) pair, so every
     * writer swaps the two values.
     */
    private var periodRange = MutableLiveData<Event<Pair<Long, Long>>>()
    val periodRangeLiveData: LiveData<Event<Pair<Long, Long>>> = periodRange
    private var filterLive = MutableLiveData<Event<MailboxFilter>>()
    val filterLiveData: LiveData<Event<MailboxFilter>> = filterLive
    private var searchLive = MutableLiveData<String?>()
    val searchTextLiveData: LiveData<String?> = searchLive

    val proceduresLiveData: LiveData<List<ListItem>> get() = procedures
    val pageLoadingLiveData: LiveData<Boolean> get() = pageLoading
    val loadingVisibleLiveData: LiveData<Boolean> get() = loadingVisible
    val documentItemsLiveData: LiveData<List<MailboxItem.Syteza>> get() = documentItems
    val sytezaItemsLiveData: LiveData<List<MailboxItem.Syteza>> get() = sytezaItems
    val reloadLiveData: LiveData<Unit> get() = reloadEvent
    val documentUrlLiveData: LiveData<Event<String>> get() = documentUrl
    val filterAppliedLiveData: LiveData<Boolean> get() = filterApplied
    val unreadOnlyLiveData: LiveData<Boolean> get() = unreadOnly
    val isUnreadOnly: Boolean? get() = unreadOnly.value
    val mailboxItemsLiveData: LiveData<List<MailboxItem.Correspondence>> get() = mailboxItems
    val isAllRead: Boolean get() = allRead

    /**
     * Declared after all the property initializers, so every LiveData exists before the first load
     * runs.
     */
    init {
        init()
    }

    // Returns (now, start of the selected period)
    private fun periodRangeFor(periodSelected: MailboxPeriod): Pair<Long, Long> {
        // Both calendars start at the current instant, and only the second is moved back.
        val calNow = Calendar.getInstance()
        val calPeriod =
            Calendar.getInstance()
        when (periodSelected) {
            MailboxPeriod.TWO_WEEKS -> calPeriod.add(
                Calendar.WEEK_OF_YEAR,
                -2
            )

            MailboxPeriod.WEEK -> calPeriod.add(
                Calendar.WEEK_OF_YEAR,
                -1
            )

            // Calendar.add clamps the day of month, so a day past the end of the shorter month
            // becomes that month's last day.
            MailboxPeriod.MONTH -> calPeriod.add(Calendar.MONTH, -1)
        }

        return Pair(calNow.timeInMillis, calPeriod.timeInMillis)
    }

    /**
     * Only DeeplinkUri.Deeplink values are followed; any other DeeplinkUri passed to the callback
     * is ignored.
     */
    fun registerDeeplinkListener() {
        deeplinkBuilder.navigateAlertSettings { deeplink: DeeplinkUri ->
            if (deeplink is DeeplinkUri.Deeplink) {
                deeplink.navigate(deeplinkController)
            }
        }
    }

    /**
     * With no filter yet, creates one covering the default period and publishes its range, but
     * leaves filterLive empty. With an existing filter, republishes it and its range, using the
     * default bounds for any null date.
     */
    fun ensureFilter() {
        val defaultRange =
            periodRangeFor(
                PeriodDefaults.defaultPeriod
            )
        filter?.let { f ->
            filterLive.value = Event(f)
            periodRange.value =
                Event(
                    Pair(
                        f.startDate ?: defaultRange.second,
                        f.endDate ?: defaultRange.first
                    )
                )
        } ?: run {
            val newFilter = MailboxFilter(
                startDate = defaultRange.second,
                endDate = defaultRange.first,
                period = PeriodDefaults.defaultPeriod
            )
            filter = newFilter
            periodRange.value = Event(
                Pair(
                    defaultRange.second,
                    defaultRange.first
                )
            )
        }
    }

    /**
     * Builds the detail intent from the item's operation reference and type, and hands it to the
     * UI as a SytezaDetail event.
     */
    fun openSytezaItem(sytezaMailboxItem: MailboxItem.Syteza) {
        mailboxIntentProvider.createIntent(
            sytezaMailboxItem.operationReference,
            sytezaMailboxItem.type
        ).let { intent -> mutableContentEvents.value = Event(UiEvent.SytezaDetail(intent)) }
    }

    /**
     * Does nothing until the item's metadata has been loaded.
     */
    fun openMailboxItem(mailboxItem: MailboxItem.Correspondence) {
        mailboxItem.metadata?.let { data ->
            mutableContentEvents.value = Event(
                UiEvent.GoToNotification(
                    notificationVO = data.toDetailModel()
                )
            )
        }
    }

    fun onCorrespondenceSelected(mailboxItem: MailboxItem.Correspondence) {
        // Captured before the loop below, because the loop also collapses this item.
        val previousState = mailboxItem.expanded
        // Collapses every correspondence item so that at most one stays expanded.
        items.filterIsInstance<MailboxItem.Correspondence>().forEach { it.expanded = false }

        // Items without a document only toggle, so tapping an expanded item collapses it. Items
        // with a document stay collapsed and download it instead.
        if (mailboxItem.documentURL.isNullOrBlank()) {
            mailboxItem.expanded = !previousState
        } else {
            // The UI is told about the loading state at once; the download callback clears it.
            mailboxItem.loading = true
            mutableContentEvents.value = Event(UiEvent.UpdateMailboxItem(mailboxItem))
            downloadDocument(mailboxItem, mailboxItem.documentURL)
        }
        // The item is marked read locally before the request is sent. No result callback is given,
        // so this flag is not changed back here if the request fails.
        if (!mailboxItem.read) {
            mailboxItem.read = true
            executeMailboxMarkReadMessage.invokeIn(
                viewModelScope,
                MailboxMessageReadRequest(mailboxItem.apiID)
            )
        }
        // Only fetches when the item ended up expanded, has metadata on the server and has none
        // yet.
        loadItemMetadata(mailboxItem)
        mutableContentEvents.value = Event(UiEvent.UpdateMailboxItem(mailboxItem))
    }

    /**
     * Shows the full-screen loader, which only a Success or Redirect result hides.
     */
    fun markAllRead() {
        loadingVisible.value = true
        executeMailboxMarkReadAllMessages.invokeIn(
            viewModelScope,
            MailboxAllMessagesReadUseCase.AllMessagesReadParams(MailboxAllMessageReadRequest())
        ) { result: Result<UseCase3.UseCaseEmpty> ->
            if (result is Result.Success) {
                // On success every cached correspondence item is marked read, and the whole cached
                // list is republished rather than one page.
                allRead = true
                items.forEach {
                    if (it is MailboxItem.Correspondence) {
                        it.read = true
                    }
                }
                val readMessages = items.filterIsInstance<MailboxItem.Correspondence>()
                mailboxItems.value = readMessages
                // An empty search result keeps its "no items" state; otherwise an empty cache
                // shows the empty-list state.
                if (lastPageEmpty) {
                    mutableContentEvents.postValue(Event(UiEvent.ShowNoItems))
                } else if (readMessages.isEmpty()) {
                    mutableContentEvents.value = Event(UiEvent.ShowEmptyList)
                }
                loadingVisible.postValue(false)
            } else if (result is Result.Redirect) {
                loadingVisible.postValue(false)
                handleError(result.destination)
            }
        }
        // Recorded as soon as the request starts, not when it succeeds.
        registerActionEvent("BuzonMarcarTodoLeido")
    }

    /**
     * Drops every cached page and starts again from page 1. With cancel = true the filter and
     * search text are discarded, so the reload has no criteria and ensureFilter must run before
     * the setters work again.
     */
    fun applyFilter(cancel: Boolean = false) {
        mailboxItems.value = emptyList()
        items = emptyList()
        reloadEvent.value = Unit
        mutableContentEvents.value = Event(UiEvent.ClearFilters)
        currentPage = 1
        searchActive = !cancel
        if (cancel) {
            filter = null
            searchLive.value = ""
            searchText = ""
        } else {
            // An empty search text is stored as null. If filter is still null, the text is not
            // kept.
            filter = filter?.copy(text = searchText.ifEmpty { null })
        }
        loadingVisible.value = true
        loadMailboxItems()
    }

    fun openMenu() {
        setVisible(false)
        mutableContentEvents.value = Event(UiEvent.OpenMenu)
    }

    /**
     * Maps a day count to a period: 7 gives WEEK, 14 gives TWO_WEEKS, and 1 or any other value
     * gives MONTH. For example, setPeriod(30) gives MONTH. The UI range is updated, but nothing
     * reloads until applyFilter.
     */
    fun setPeriod(period: Int) {
        this.period = when (period) {
            7 -> MailboxPeriod.WEEK
            14 -> MailboxPeriod.TWO_WEEKS
            1 -> MailboxPeriod.MONTH
            else -> MailboxPeriod.MONTH
        }
        val range =
            periodRangeFor(this.period)
        filter = filter?.copy(
            startDate = range.second,
            endDate = range.first,
            period = this.period
        )
        periodRange.value = Event(Pair(range.second, range.first))
        updateFilterApplied()
    }

    fun setSearchText(text: String) {
        searchText = text
        updateFilterApplied()
    }

    /** [setSearchText] under the name that the filter screen's search box calls. */
    fun onFilterTextChanged(text: String) = setSearchText(text)

    fun loadMoreItems() {
        // Paging stops while the full-screen loader shows or a page is loading, when the server
        // reported no more mail, or after an empty filtered first page.
        if (loadingVisible.value == true || pageLoading.value == true || !canLoadMore || lastPageEmpty) return
        // Setting this first stops loadMailboxItems from showing the full-screen loader. It also
        // blocks repeated scroll calls until the query callback posts false.
        pageLoading.value = true
        loadMailboxItems()
    }

    /**
     * A TitleItem's id is looked up as a record nuc, and an unknown id sends no event. The other
     * two item kinds navigate directly with their own fields.
     */
    fun onProcedureSelected(procedure: ListItem) {
        when (procedure) {
            is ListItem.TitleItem -> findProcedureByNuc(procedure.id)?.let { document ->
                mutableContentEvents.postValue(Event(UiEvent.GoToProcedureFile(document)))
            }

            is ListItem.CategoryItem -> mutableContentEvents.postValue(
                Event(
                    UiEvent.GoToProcedureSign(
                        procedureId = procedure.id,
                        category = procedure.category
                    )
                )
            )

            is ListItem.DetailItem -> mutableContentEvents.postValue(
                Event(
                    UiEvent.GoToUploadDocument(
                        api = procedure.id,
                        title = procedure.title
                    )
                )
            )
        }
    }

    /**
     * Only sends a screen analytics event, built by DataLayerMapper for GlobalPosition under the
     * BUSINESS environment.
     */
    fun openBusinessPicker() {
        val event = DataLayerMapper
            .toEvent(UploadData.GlobalPosition())
        registerScreenEvent(
            event.name,
            event.params,
            AnalyticsMetric.Environment.BUSINESS
        )
    }

    /**
     * ensureFilter does not recompute filterApplied, so the flag is forced false here even though
     * the default filter has a period set.
     */
    fun resetFilterState() {
        ensureFilter()
        filterApplied.value = false
    }

    fun refresh() {

        // Procedures reload on every refresh. Syteza items reload only when the check below
        // reports true.
        setVisible(true)

        openBusinessPicker()

        // Syteza items reload only when the use case reports true.
        getSytezaMailboxRequireUpdateUC.invokeIn(
            viewModelScope,
            UseCase3.UseCaseEmpty()
        ) { sytezaResult: Result<Boolean> ->
            if (sytezaResult is Result.Success && sytezaResult.data) {
                loadSytezaItems()
            }
        }

        loadProcedures()

        // Runs only after a query callback has finished. If messages are cached, they are
        // republished; otherwise an empty search keeps "no items", and only outside a search is
        // the first page fetched again.
        if (pendingRefresh) {
            val messages = items.filterIsInstance(MailboxItem.Correspondence::class.java)
            if (messages.isNotEmpty()) {
                mailboxItems.value = messages
            } else if (lastPageEmpty) {
                mutableContentEvents.postValue(Event(UiEvent.ShowNoItems))
            } else if (!searchActive) {
                loadMailboxItems()
            }
        }
        // Puts the applied search text back into the search box.
        if (searchActive) {
            searchLive.value = filter?.text
        }
    }

    /**
     * Records whether opening the attached PDF worked, as OK or KO.
     */
    private fun trackPdfView(success: Boolean) {
        val parameters = Hashtable<String, String>()
        parameters["resultado_operacion"] = if (success) "OK" else "KO"
        registerActionEvent("BuzonVerPdf", parameters)
    }

    /**
     * Returns null when no record matches, or before procedures have loaded.
     */
    fun findProcedureByNuc(nuc: String): FileDocumentDetailVO? =
        procedureRecords.firstOrNull { it.nuc == nuc }?.toDetailModel(localeWrapper.locale)

    fun setAllRead(readed: Boolean) {
        allRead = readed
    }

    /**
     * Each bound is multiplied by 1000 and sent as a string, so 25 becomes "25000". The currency
     * comes from the locale and app id. A null argument clears that bound, and nothing happens
     * while filter is null.
     */
    fun setAmountRange(minAmount: Int? = null, maxAmount: Int? = null) {
        val min = minAmount?.let {
            Amount(
                (it * 1000).toString(),
                CurrencyUtils
                    .findCurrency(
                        localeWrapper.actualLocale,
                        configurationProvider.appId
                    )
                    .currencyCode
            )
        }
        val max = maxAmount?.let {
            Amount(
                (it * 1000).toString(),
                CurrencyUtils
                    .findCurrency(
                        localeWrapper.actualLocale,
                        configurationProvider.appId
                    )
                    .currencyCode
            )
        }
        filter = filter?.copy(minAmount = min, maxAmount = max)
        updateFilterApplied()
    }

    /**
     * Changes only the filter; periodRange is not republished.
     */
    fun setFromDate(fromDate: Long) {
        filter = filter?.copy(startDate = fromDate)
        updateFilterApplied()
    }

    fun setToDate(toDate: Long) {
        filter = filter?.copy(endDate = toDate)
        updateFilterApplied()
    }

    /**
     * Builds a new list each time, so a list read earlier is not changed.
     */
    private fun appendPageItems(data: List<MailboxItem>) {
        items = items + data
    }

    private fun loadItemMetadata(mailboxItem: MailboxItem.Correspondence) {
        // Also skips items that are collapsed, because the UI only shows metadata for the expanded
        // item.
        if (mailboxItem.hasMetadata && mailboxItem.expanded && mailboxItem.metadata == null) {
            mailboxItem.loading = true
            getMailboxMetadataItemUC.invokeIn(
                viewModelScope,
                MailboxItemMetadataRequest(
                    mailboxItem.apiID,
                    mailboxItem = mailboxItem
                )
            ) { result: Result<MailboxItem.Correspondence> ->
                mailboxItem.loading = false
                // The callback does not copy the result into mailboxItem; both Success and
                // Redirect just clear loading and re-emit the same instance.
                if (result is Result.Success) {
                    mutableContentEvents.setValue(Event(UiEvent.UpdateMailboxItem(mailboxItem)))
                } else if (result is Result.Redirect) {
                    mutableContentEvents.setValue(Event(UiEvent.UpdateMailboxItem(mailboxItem)))
                }
            }
        }
    }

    /**
     * True when the search text is non-empty, or when a period, either amount bound, or both dates
     * are set. A null filter gives false. The default filter has a period, so it counts as
     * applied.
     */
    fun updateFilterApplied() {
        filterApplied.value =
            if (filter?.text?.isEmpty() == false) {
                true
            } else {
                (filter?.period != null || filter?.minAmount != null || filter?.maxAmount != null) || (filter?.startDate != null && filter?.endDate != null)
            }
    }

    /**
     * Uses postValue, so it can be called from any thread. canLoadMore and lastPageEmpty are left
     * as they are.
     */
    fun clearList() {
        mailboxItems.postValue(emptyList())
        items = emptyList()
        reloadEvent.postValue(Unit)
        currentPage = 1
    }

    /**
     * The download is always saved under the same file name. On success the returned string goes
     * to documentUrl and a PDF view is tracked as OK; a Redirect only clears loading.
     */
    private fun downloadDocument(mailboxItem: MailboxItem.Correspondence, documentUrl: String) {
        downloadSaveAttachedDocumentUC.invokeIn(
            viewModelScope,
            DownloadSaveAttachedDocumentUC.DownloadAttachedParams("correspondencia.pdf", documentUrl)
        ) { result: Result<String> ->
            if (result is Result.Success) {
                mailboxItem.loading = false
                this.documentUrl.postValue(Event(result.data))
                mutableContentEvents.setValue(Event(UiEvent.UpdateMailboxItem(mailboxItem)))
                trackPdfView(true)
            } else if (result is Result.Redirect) {
                mailboxItem.loading = false
                mutableContentEvents.setValue(Event(UiEvent.UpdateMailboxItem(mailboxItem)))
                trackPdfView(false)
            }
        }
    }

    /**
     * Only switches the tab flag and signals empty states; nothing is reloaded.
     */
    fun openAllItems() {
        unreadOnly.value = false
        val messages = items.filterIsInstance<MailboxItem.Correspondence>()
        if (lastPageEmpty) {
            mutableContentEvents.postValue(Event(UiEvent.ShowNoItems))
        } else if (messages.isEmpty()) {
            mutableContentEvents.setValue(Event(UiEvent.ShowEmptyList))
        }
        registerActionEvent("BuzonVerTodos")
    }

    /**
     * Looks up the first cached item with this hash and dispatches by type. An unknown hash is
     * ignored.
     */
    fun onItemSelected(hashId: String) {
        items
            .firstOrNull { it.notifhashID == hashId }
            ?.let {
                when (it) {
                    is MailboxItem.Correspondence -> onCorrespondenceSelected(it)
                    is MailboxItem.Syteza -> openSytezaItem(it)
                }
            }
    }

    /**
     * Sends ShowNoUnread when every cached message is read, including when none are cached.
     */
    fun openUnreadItems() {
        unreadOnly.value = true
        val messages = items.filterIsInstance(MailboxItem.Correspondence::class.java)
        val unreadMessages = messages.filter { !it.read }
        if (unreadMessages.isEmpty()) {
            mutableContentEvents.setValue(Event(UiEvent.ShowNoUnread))
        }
        registerActionEvent("BuzonVerNoLeidos")
    }

    private fun loadSytezaItems() {
        // pageLoading has no value until the first query callback posts false, so before that this
        // never shows the loader.
        if (pageLoading.value == false) {
            loadingVisible.value = true
        }
        getSytezaMailboxItemUC.invokeIn(
            viewModelScope,
            UseCase3.UseCaseEmpty()
        ) { result: Result<MailboxSytezaQueryResponse> ->
            if (result is Result.Success) {
                val documents = ArrayList<MailboxItem.Syteza>()
                // Pending items come first, then canceled ones, each with its amount formatted for
                // the current locale.
                documents.addAll(result.data.pendingMailboxItems.map { it.formatOperationAmount(localeWrapper.locale) })
                documents.addAll(result.data.canceledMailboxItems.map { it.formatOperationAmount(localeWrapper.locale) })
                // Appended to items rather than replacing earlier batches.
                appendPageItems(documents)
                // An empty result clears documentItems and leaves sytezaItems unchanged.
                if (documents.isNotEmpty()) {
                    sytezaItems.value = documents
                } else {
                    documentItems.value = emptyList()
                }
            } else if (result is Result.Redirect) {
                documentItems.value = emptyList()
            }
            loadingVisible.postValue(false)
        }
    }

    private fun loadMailboxItems() {
        // Only a first-page load that is not a scroll load shows the loader. pageLoading is null
        // before the first callback, which is why init sets the loader itself.
        if (pageLoading.value == false && currentPage == 1) {
            loadingVisible.value = true
        }
        pendingRefresh = false
        lastPageEmpty = false
        // The filter is read once, so edits made while the query is running affect only the next
        // query.
        val f = filter
        getMailboxItemsUC.invokeIn(
            viewModelScope,
            MailboxQueryUseCase.MailboxQueryParams(
                MailboxQueryRequest(
                    pageNumber = currentPage,
                    text = f?.text,
                    startDate = f?.let { it.startDate.toDateStringIso() },
                    endDate = f?.let { it.endDate.toDateStringIso() },
                    minAmount = f?.minAmount,
                    maxAmount = f?.maxAmount
                )
            )
        ) { result: Result<MailboxQueryResponse> ->
            if (result is Result.Success) {
                // An empty first page leaves canLoadMore and currentPage as they were. Inside a
                // search it becomes "no items" and blocks paging; otherwise it shows the empty
                // mailbox.
                if (currentPage == firstPage && result.data.mailItems.isEmpty()) {
                    if (searchActive) {
                        lastPageEmpty = true
                        mutableContentEvents.postValue(Event(UiEvent.ShowNoItems))
                    } else {
                        mutableContentEvents.postValue(Event(UiEvent.ShowEmptyList))
                    }
                } else {
                    canLoadMore = result.data.moreMail
                    // Follows the server's page number rather than adding one to the page that was
                    // requested.
                    currentPage = result.data.page + 1
                    appendPageItems(result.data.mailItems)
                    mailboxItems.postValue(result.data.mailItems)
                }
            } else if (result is Result.Redirect) {
                // Any Redirect drops every cached page and resets to page 1 before showing the
                // error.
                clearList()
                mutableContentEvents.postValue(Event(UiEvent.ShowLoadError))
            }
            // These run after every outcome, so both loaders are hidden and refresh may reuse the
            // cache again.
            pendingRefresh = true
            if (searchActive) {
                searchActive = false
            }
            loadingVisible.postValue(false)
            pageLoading.postValue(false)
        }
    }

    /**
     * On failure the previous records and list items are kept.
     */
    private fun loadProcedures() {
        getProceduresUC.invokeIn(
            viewModelScope,
            ProcedureRequest(true, true, true)
        ) {
                result: Result<ProcedureResponse> ->
            if (result is Result.Success) {
                procedureRecords = result.data.records
                procedures.value = result.data.toItems()
            }
        }
    }

    private fun init() {
        // Shows the loader directly, because loadMailboxItems only does so once pageLoading holds
        // false.
        if (currentPage == 1) loadingVisible.value =
            true
        loadMailboxItems()
    }

    fun getLocaleWrapper(): LanguageManager = localeWrapper

    /**
     * Sent to the UI wrapped in Event on mutableContentEvents. The classes compare by their fields
     * through hand-written equals and hashCode, and the objects are single instances.
     */
    sealed class UiEvent : BaseViewModel.UiError() {
        class GoToNotification(val notificationVO: Notification2) : UiEvent() {


            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is GoToNotification) return false

                return notificationVO == other.notificationVO
            }

            override fun hashCode(): Int = notificationVO.hashCode()

            override fun toString(): String = "GoToNotification(notificationVO=$notificationVO)"
        }

        class SytezaDetail(val intent: Intent) : UiEvent() {


            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is SytezaDetail) return false

                return intent == other.intent
            }

            override fun hashCode(): Int = intent.hashCode()

            override fun toString(): String = "SytezaDetail(intent=$intent)"
        }

        object OpenMenu : UiEvent()
        object ClearFilters : UiEvent()
        object ShowNoItems : UiEvent()
        object ShowEmptyList : UiEvent()
        object ShowLoadError : UiEvent()
        object ShowNoUnread : UiEvent()
        /**
         * Equality uses MailboxItem's own equals. Because the same mutated instance is sent again,
         * successive events for one item compare equal.
         */
        class UpdateMailboxItem(val mailboxItem: MailboxItem.Correspondence) : UiEvent() {


            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is UpdateMailboxItem) return false

                return mailboxItem == other.mailboxItem
            }

            override fun hashCode(): Int = mailboxItem.hashCode()

            override fun toString(): String = "UpdateMailboxItem(mailboxItem=$mailboxItem)"
        }

        class GoToProcedureFile(val documentVO: FileDocumentDetailVO) : UiEvent() {


            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is GoToProcedureFile) return false

                return documentVO == other.documentVO
            }

            override fun hashCode(): Int = documentVO.hashCode()

            override fun toString(): String =
                "GoToProcedureFile(documentVO=$documentVO)"
        }

        class GoToUploadDocument(val api: String, val title: String) : UiEvent() {

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is GoToUploadDocument) return false

                if (api != other.api) return false
                if (title != other.title) return false

                return true
            }

            /**
             * Combines both fields with the usual multiplier 31, matching equals.
             */
            override fun hashCode(): Int {
                var result = api.hashCode()
                result = 31 * result + title.hashCode()
                return result
            }

            override fun toString(): String = "GoToUploadDocument(api=$api, title=$title)"
        }

        class GoToProcedureSign(val procedureId: String, val category: String) : UiEvent() {


            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is GoToProcedureSign) return false

                if (procedureId != other.procedureId) return false

                return category == other.category
            }

            override fun hashCode(): Int {
                var result = procedureId.hashCode()
                result = 31 * result + category.hashCode()
                return result
            }

            override fun toString(): String =
                "GoToProcedureSign(procedureId=$procedureId, category=$category)"
        }
    }
}
