package app.accountdetail

import android.net.Uri
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import analytics.CheckFlagUseCase
import analytics.IsEnabledUseCase
import analytics.SendEventUseCase
import analytics.SendScreenUseCase
import analytics.VoidUseCase
import analytics.tracking.AnalyticsMetric
import app.accountdetail.AccountDetailViewModel.AccountDetailEvent.HideLoading
import app.accountdetail.AccountDetailViewModel.AccountDetailEvent.OpenOtherOperations
import app.accountdetail.AccountDetailViewModel.AccountDetailEvent.OpenShare
import app.accountdetail.AccountDetailViewModel.AccountDetailEvent.Personalize
import app.accountdetail.AccountDetailViewModel.AccountDetailEvent.ShowAccountDetail
import app.accountdetail.AccountDetailViewModel.AccountDetailEvent.ShowBlockMovements
import app.accountdetail.AccountDetailViewModel.AccountDetailState.ShowContent
import app.accountdetail.AccountDetailViewModel.AccountDetailState.ShowError
import app.accountdetail.AccountDetailViewModel.AccountDetailState.ShowLoadingMore
import app.accountdetail.AccountDetailViewModel.AccountDetailState.ShowLoadingTranslucent
import app.accountdetail.AccountDetailViewModel.AccountDetailState.ShowMovements
import app.accountdetail.AccountDetailViewModel.AccountDetailState.ShowNoMovements
import app.action.BaseViewModel
import app.banking.model.ReportRequest
import app.banking.model.Result
import app.concept.InitAdapterVO
import app.concept.MovementModels
import app.concept.MovementCallback
import app.date.LanguageManager
import app.deeplink.ui.DeeplinkController
import app.deeplink.ui.DeeplinkNavigator
import app.deeplink.ui.navigate
import app.errors.ErrorRetryPolicy
import app.movement.navigation.MovementDetailIntentFactory
import app.offer.ThemeColor
import app.ui.resources.EmptyStateIcons
import app.ui.resources.EmptyStateTitles
import app.usecase8.FindByDescriptorUseCase
import app.usecase8.MovementSearchUseCase
import account.Account
import account.format.AccountNumberFormatter
import account.format.ScreenRoutes
import account.header.AccountHeader
import account.movements.AccountMovement
import account.movements.AccountMovementSearchRequest
import account.movements.AccountMovementsPage
import account2.AccountVO
import account2.FilterMovementsVO
import com.braroto.android_gp_manager.domain.model.bankobjects.favorite.Favorite
import com.braroto.bancamovil.android_ui_core.presentation.otherOperations.presentation.model.AllFavoriteVOActionView
import com.braroto.bancamovil.android_ui_core.presentation.otherOperations.presentation.model.OtherOperationsActionView
import com.braroto.core2.deeplinks.DeeplinkUri
import com.teldelix.widgets.components.movementfilter.MovementFilterFragment
import com.teldelix.widgets.components.selectBottomSheet.model.ItemSelectBottomSheetVO
import data.mapper.Mappers
import data.mapper.Mappers.toVO
import movement.filter.DateRange
import ui.errordialog.Event
import usecases.DownloadPdfAndSaveUC

class AccountDetailViewModel(
    errorHandler: ErrorRetryPolicy,
    isLoggedUC: IsEnabledUseCase,
    isSessionExpiredUC: CheckFlagUseCase,
    clearCacheSessionUC: VoidUseCase,
    registerActionEvent: SendEventUseCase,
    private val getLastMovementsUC: MovementSearchUseCase,
    private val localeWrapper: LanguageManager,
    private val downloadPdfAndSaveUC: DownloadPdfAndSaveUC,
    private val deeplinkBuilder: DeeplinkNavigator,
    private val deeplinkController: DeeplinkController,
    private val getAccountFromHashUC: FindByDescriptorUseCase,
    private val registerScreenEvent: SendScreenUseCase,
    private val accountsSytezaProvider: MovementDetailIntentFactory,
    account: Account) :
    BaseViewModel<AccountDetailViewModel.AccountDetailEvent, BaseViewModel.UiEvent>(
        errorHandler,
        isLoggedUC,
        isSessionExpiredUC,
        clearCacheSessionUC,
        registerActionEvent,
        registerScreenEvent)
{
    //region Controllers
    private var movementsPage: AccountMovementsPage? = null

    private var loading = false
    private var filtered = false
    private var hasMorePages = false
    private var filterPeriod: DateRange? = null
    /**
     * Stays -1 until a filter is applied and is sent unchanged by updateFilterInfo.
     */
    private var filterIndex = -1
    private var movementsRequestId = 0
    //endregion

    private val _accountHeader = MutableLiveData<AccountHeader>()
    val accountHeader: LiveData<AccountHeader> get() = _accountHeader

    private val _accountDetail = MutableLiveData<AccountVO>()
    val accountDetail: LiveData<AccountVO> get() = _accountDetail

    private val _loadingEvent = MutableLiveData<Event<Unit>>()
    val loadingEvent: LiveData<Event<Unit>> get() = _loadingEvent

    private val _ibanToCopy = MutableLiveData<String>()
    val ibanToCopy: LiveData<String> get() = _ibanToCopy

    private val _shareMovements = MutableLiveData<List<MovementModels.AccountMovementVO>>()
    val shareMovements: LiveData<List<MovementModels.AccountMovementVO>> get() = _shareMovements

    private val _filterInfo = MutableLiveData<FilterMovementsVO>()
    val filterInfo: LiveData<FilterMovementsVO> get() = _filterInfo

    private val _header = MutableLiveData<InitAdapterVO>()
    val header: LiveData<InitAdapterVO> get() = _header

    private val _movementsList = MutableLiveData<List<MovementModels.AccountMovementVO>>()
    val movementsList: LiveData<List<MovementModels.AccountMovementVO>> get() = _movementsList

    private val _accountAlias = MutableLiveData<String>()
    val accountAlias: LiveData<String> get() = _accountAlias

    private val _ibanToShare = MutableLiveData<String>()
    val ibanToShare: LiveData<String> get() = _ibanToShare

    private val _allFavorites = MutableLiveData<Event<List<Favorite>>>()
    val allFavorites: LiveData<Event<List<Favorite>>> get() = _allFavorites

    private val _accountName = MutableLiveData<String>()
    val accountName: LiveData<String> get() = _accountName

    private val _uiState = MutableLiveData<Event<AccountDetailState>>()
    val uiState: LiveData<Event<AccountDetailState>> get() = _uiState

    private var currentAccount = account

    init {
        // Posted once at construction from the current language settings and not refreshed later.
        _header.postValue(InitAdapterVO(localeWrapper.actualLocale, localeWrapper.locale))
    }

    fun openMovementFilter() {
        registerActionEvent("CuentaDetalleFiltrarMovimientos")
    }

    fun updateAccount(account: Account) {
        val result = Mappers.toAccountVO(account, localeWrapper)
        // Lowercases the whole title and then capitalizes the first letter, e.g. "CUENTA NOMINA"
        // becomes "Cuenta nomina".
        _accountName.postValue(result.title.toLowerCase().capitalize())
        _accountDetail.postValue(result)
    }

    /**
     * The first non-null page is kept as the base; later pages update its hasMore and urlMore and
     * append their movements to it. Null discards the base, so the next request starts over.
     */
    fun applyMovementsPage(value: AccountMovementsPage?) {
        if (value != null) {
            if (movementsPage == null) {
                movementsPage = value
            } else {
                movementsPage?.hasMore = value.hasMore
                movementsPage?.urlMore = value.urlMore
                movementsPage?.movements?.addAll(value.movements)
            }

            // Only the page just received is posted, not the accumulated list, so observers must
            // append it themselves. onMovementCallback and shareMovementsList read the accumulated
            // list.
            _movementsList.postValue(value.movements.map { toVO(it) })
            hasMorePages = movementsPage?.hasMore ?: false
        } else movementsPage = null
    }

    fun hideLoading() {
        editContentEvent.postValue(Event(HideLoading))
    }

    /**
     * Reloading clears the stored page first, so the request built in loadMovements carries no
     * continuation URL and fetches from the start.
     */
    fun setAccount(account: Account, hasBeenModified: Boolean = false, loadMovements: Boolean = false) {
        val accountHeader = AccountHeader(
            account.availableOperations,
            account.favoriteOperation,
            account.hasOwnershipCertificate
        )
        // Set synchronously with value, so this must run on the main thread, unlike the postValue
        // calls in updateAccount.
        _accountHeader.value = accountHeader
        currentAccount = account
        updateAccount(account)

        if (loadMovements) {
            applyMovementsPage(null)
            loadMovements(account)
        }
    }

    fun selectLastAccount() {
        // Looked up by the current account's notificationHashId, so it depends on the last account
        // set.
        val result = getAccountFromHashUC.execute(currentAccount.notificationHashId)
        if (result is Result.Success) {
            val selected = result.data.account
            // The stored selection is applied only if it is still in the returned account list.
            // Movements are not reloaded here.
            if (selected != null && result.data.accounts.indexOf(selected) > -1) setAccount(selected)
        }
    }

    fun onAllFavoriteAction(actionView: AllFavoriteVOActionView) {
        when (actionView) {
            is AllFavoriteVOActionView.OnDismiss -> selectLastAccount()
            is AllFavoriteVOActionView.OnLoading -> setLoading(actionView.showLoading)
            is AllFavoriteVOActionView.OnSelectedItem -> openUri(actionView.favoriteUri)
        }
    }

    fun downloadPdf() {
        // The translucent loader is shown only when an account number is present. The callback hides
        // it again for both Success and Redirect.
        _accountDetail.value?.accountNumber?.let { accountReference ->
            _uiState.value = Event(ShowLoadingTranslucent(true))
            val downloadRequest = ReportRequest.DownloadPdfRequest(account = accountReference)
            downloadPdfAndSaveUC.invokeIn(
                scope = viewModelScope,
                params = DownloadPdfAndSaveUC.DownloadPdfParams("titularidad.pdf", downloadRequest)
            ) { result ->
                when (result) {
                    is Result.Success -> _accountAlias.value = result.data
                    is Result.Redirect -> {
                        // The error screen is posted even when the redirect has no destination.
                        result.destination?.let { action -> handleError(action) }
                        _uiState.value = Event(ShowError)
                    }
                }
                _uiState.value = Event(ShowLoadingTranslucent(false))
            }
        }
    }

    fun openUri(uri: Uri) {
        deeplinkController.handleUri(uri)
    }

    fun openPersonalize() {
        editContentEvent.value = Event(Personalize(currentAccount))
    }

    /**
     * The continuation URL comes from the stored page, so callers must reset it with
     * applyMovementsPage(null) before a fresh search. A null loadMore is treated like false and
     * shows ShowContent.
     */
    fun loadMovements(account: Account, filterPeriodDates: DateRange? = null, loadMore: Boolean? = null) {
        loading = true
        val requestId = ++movementsRequestId
        _uiState.postValue(
            if (loadMore != null && loadMore) Event(ShowLoadingMore) else Event(ShowContent)
        )
        val request = AccountMovementSearchRequest(
            account = account,
            dateFrom =  filterPeriodDates?.dateInit,
            dateTo =  filterPeriodDates?.dateEnd,
            urlMore = movementsPage?.urlMore ,
            next = loadMore
        )
        getLastMovementsUC.invokeIn(
            scope = viewModelScope,
            params = MovementSearchUseCase.Request(request)
        ) { result ->
            if (requestId != movementsRequestId) return@invokeIn
            when (result) {
                is Result.Redirect -> handleError(result.destination) {
                    _uiState.postValue(Event(ShowNoMovements())) }
                is Result.Success -> {
                    applyMovementsPage(result.data)
                    _uiState.postValue(
                        when (result.data.movements.isEmpty()) {
                            true -> Event(ShowNoMovements())
                            else -> Event(ShowMovements)
                        }
                    )
                }
            }
            // Cleared in the callback for both Redirect and Success, so loadMoreIfNeeded is not
            // blocked after a failure.
            loading = false
        }
    }

    fun openOperate() {
        registerActionEvent("CuentaDetalleOperar")
    }

    fun openShareMovements() {
        registerActionEvent("CuentaDetalleCompartirMovimientos")
    }

    fun onDownloadPdfSelected() {
        downloadPdf()
    }

    fun copyIban() {
        // The copy event is tracked even when the account has no IBAN and nothing is posted.
        currentAccount.iban?.let { iban -> _ibanToCopy.postValue(iban) }
        registerActionEvent("CuentaDetalleCopiarIBAN")
    }

    fun updateFilterInfo() {
        _filterInfo.postValue(FilterMovementsVO(filterPeriod, filterIndex))
    }

    fun shareIban() {
        // As with copying, the share event is tracked even without an IBAN.
        currentAccount.iban?.let { iban -> _ibanToShare.postValue(iban) }
        registerActionEvent("CuentaDetalleCompartirIBAN")
    }

    fun shareMovementsList() {
        openShareMovements()
        // Shares every movement loaded so far, across all pages. setValue requires the main
        // thread.
        movementsPage?.movements?.let { movements -> _shareMovements.setValue(movements.map { toVO(it) }) }
    }

    fun showBlockMovements() {
        editContentEvent.postValue(Event(ShowBlockMovements(currentAccount)))
    }

    fun loadMoreIfNeeded() {
        // More pages are requested only while a date filter is active. Without one, hasMorePages
        // is never acted on here, and the loading flag prevents overlapping requests.
        if (!loading && filtered && hasMorePages) {
            loadMovements(currentAccount, filterPeriod, true)
        }
    }

    fun onMovementCallback(movementCallbackVO: MovementCallback) {
        // Movements are matched by uuid in the accumulated page. If there is no match, no event is
        // posted.
        val accountMovement = movementsPage?.movements?.firstOrNull {
            it.uuid == movementCallbackVO.identifier
        }
        accountMovement?.let {
            editContentEvent.postValue(
                Event(ShowAccountDetail(
                    movementCallbackVO.view,
                    movementCallbackVO.transitionName,
                    it,
                    localeWrapper,
                    accountsSytezaProvider,
                    currentAccount.customizedColor
                )))
        }
    }

    fun executeCommand(commandName: String) {
        // Only the Deeplink variant is navigated; any other result of the formatter is ignored.
        AccountNumberFormatter.handleDeeplink(deeplinkBuilder, commandName, currentAccount.notificationHashId) {
            when (it) {
                is DeeplinkUri.Deeplink -> navigate(it, deeplinkController)
                else -> {}
            }
        }
    }

    /**
     * Positions must match the order of the list passed to showShareOptions: 0 copies the IBAN, 1
     * shares it, 2 downloads the PDF. Any other position does nothing.
     */
    fun onShareOptionSelected(itemPosition: Int) {
        when (itemPosition) {
            0-> { copyIban() }
            1-> { shareIban() }
            2 -> { onDownloadPdfSelected() }
        }
    }

    fun onTrackingRequested() {
        registerScreenView()
    }

    fun reloadMovements() {
        // Keeps the current account and forces a fresh first-page load, while leaving the filter
        // settings unchanged.
        setAccount(currentAccount, false, true)
    }

    fun openOtherOperations() {
        openOperate()
        editContentEvent.postValue(Event(OpenOtherOperations(currentAccount)))
    }

    fun showShareOptions(itemSelectBottomSheetVOList: ArrayList<ItemSelectBottomSheetVO>) {
        editContentEvent.postValue(Event(OpenShare(itemSelectBottomSheetVOList)))
    }

    fun openDeeplink(deeplink: DeeplinkUri.Deeplink) {
        navigate(deeplink, deeplinkController)
    }

    fun onOtherOperationAction(actionView: OtherOperationsActionView) {
        when (actionView) {
            is OtherOperationsActionView.FavoriteSelected -> openUri(actionView.uri)
            is OtherOperationsActionView.OpenAllFavorites -> {
                _allFavorites.postValue(Event(actionView.favorites))
            }
            is OtherOperationsActionView.OperationSelected -> openDeeplink(actionView.deepLink)
        }
    }

    /**
     * The stored page, paging flags and loading flag are reset before loading, so the filtered
     * search starts from the first page and is not blocked by a request that is still running.
     */
    fun applyMovementFilter(movementFilterResult: MovementFilterFragment.MovementFilterResult) {
        _loadingEvent.postValue(Event(Unit))
        applyMovementsPage(null)
        hasMorePages = false
        loading = false
        // A result with no dates turns filtering off, which also stops loadMoreIfNeeded.
        filtered = movementFilterResult.filterDates != null
        filterPeriod = movementFilterResult.filterDates
        filterIndex = movementFilterResult.period
        // The filter dates are passed directly, and loadMore is null, so ShowContent is posted
        // instead of ShowLoadingMore.
        loadMovements(currentAccount, movementFilterResult.filterDates)
    }

    public fun registerScreenView() {
        // Reports the movement detail screen route with its parameters under the business
        // environment.
        val screenRoute = ScreenRoutes.INSTANCE.movementDetailScreen()
        registerScreenEvent.invokeIn(
            viewModelScope,
            SendScreenUseCase.ScreenParams(
                screenRoute.name,
                screenRoute.params,
                AnalyticsMetric.Environment.BUSINESS,
            ),
        )
    }

    //region EVENTS
    sealed class AccountDetailEvent : BaseViewModel.UiError() {
        object HideLoading : AccountDetailEvent()
        data class ShowAccountDetail(
            val view: View?,
            val transitionName: String?,
            val accountMovement: AccountMovement,
            val localeWrapper: LanguageManager,
            val accountsSytezaProvider: MovementDetailIntentFactory,
            val customizedColor: ThemeColor?
        ) : AccountDetailEvent()
        data class ShowBlockMovements(val account: Account) : AccountDetailEvent()
        data class Personalize(val account: Account) : AccountDetailEvent()
        data class OpenOtherOperations(val account: Account) : AccountDetailEvent()
        data class OpenShare(val itemSelectBottomSheetVOList: ArrayList<ItemSelectBottomSheetVO>) : AccountDetailEvent()
    }
    //endregion

    //region STATES
    sealed class AccountDetailState {
        object ShowContent : AccountDetailState()
        object ShowLoadingMore : AccountDetailState()
        object ShowError : AccountDetailState()
        object ShowMovements : AccountDetailState()
        data class ShowLoadingTranslucent(val isLoading: Boolean) : AccountDetailState()
        /**
         * Fields default to the generic no-movements icon and title, and both are mutable after
         * construction.
         */
        data class ShowNoMovements(
            @DrawableRes var icon: Int = EmptyStateIcons.NO_MOVEMENTS,
            @StringRes var title: Int = EmptyStateTitles.NO_MOVEMENTS
        ) : AccountDetailState()
    }
    //endregion
}
