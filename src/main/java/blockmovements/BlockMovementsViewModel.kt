/*
 * Pages through the blocked movements of the constructor's account and posts them as LiveData. The
 * paging state lives in three fields shared across calls. fetchBlockMovements resets them before
 * the first load, and loadMoreBlockMovements goes ahead only once a page has reported more data.
 * The use case callback clears loading and moves shown and moreDataUrl forward.
 */
package blockmovements

import account.Account
import analytics.CheckFlagUseCase
import analytics.IsEnabledUseCase
import analytics.SendEventUseCase
import analytics.SendScreenUseCase
import analytics.VoidUseCase
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.action.BaseViewModel
import app.accounts.model.AccountBlockMovements
import app.accounts.model.BlockMovementsRequest
import app.banking.model.Result
import app.concept.InitAdapterVO
import app.concept.MovementModels
import app.date.LanguageManager
import app.errors.ErrorRetryPolicy
import app.usecase8.LoadProductsUseCase
import data.mapper.Mappers
import ui.errordialog.Event

/**
 * The blocked movements of one account, for the blocked-movements sheet: the first page on
 * fetchBlockMovements, the next ones on loadMoreBlockMovements while the bank reports more data.
 * The repository hands back every movement loaded so far; only the ones not yet shown are posted,
 * since the sheet's adapter appends what it is given.
 */
class BlockMovementsViewModel(
    private val account: Account?,
    private val localeWrapper: LanguageManager,
    private val loadBlockMovementsUC: LoadProductsUseCase,
    errorHandler: ErrorRetryPolicy,
    isLoggedUC: IsEnabledUseCase,
    isSessionExpiredUC: CheckFlagUseCase,
    clearCacheSessionUC: VoidUseCase,
    registerActionEvent: SendEventUseCase,
    registerScreenEvent: SendScreenUseCase
) : BaseViewModel<BaseViewModel.UiError, BaseViewModel.UiEvent>(
    errorHandler, isLoggedUC, isSessionExpiredUC, clearCacheSessionUC, registerActionEvent, registerScreenEvent
) {

    /**
     * Set before each request and cleared in its callback; only loadMoreBlockMovements checks it.
     */
    private var loading = false
    /**
     * Number of movements already posted, used to drop them from the repository's cumulative list.
     */
    private var shown = 0
    /**
     * Null means no further page is known, and it also makes the first request ask for the start
     * of the list.
     */
    private var moreDataUrl: String? = null

    private val adapterLiveData = MutableLiveData<InitAdapterVO>()
    val adapterVO: LiveData<InitAdapterVO> = adapterLiveData

    private val blockMovementsLiveData = MutableLiveData<List<MovementModels.BlockMovementVO>>()
    val blockMovements: LiveData<List<MovementModels.BlockMovementVO>> = blockMovementsLiveData

    private val loadingMoreLiveData = MutableLiveData<Event<Boolean>>()
    val isLoadingMore: LiveData<Event<Boolean>> = loadingMoreLiveData

    fun fetchBlockMovements() {
        shown = 0
        moreDataUrl = null
        adapterLiveData.value = InitAdapterVO(localeWrapper.getActualLocale(), localeWrapper.getLocale())
        load()
    }

    fun loadMoreBlockMovements() {
        if (loading || moreDataUrl == null) return
        loadingMoreLiveData.value = Event(true)
        load()
    }

    private fun load() {
        // Without an account nothing is requested, and loading stays false.
        val account = account ?: return
        loading = true
        // urlMore and moreDataUrl both carry the next page's address; moreData is false on the
        // first request, when that address is null.
        val request = BlockMovementsRequest(
            originHashId = account.notificationHashId,
            idAPI = account.apiID,
            type = account.type,
            iban = account.iban,
            usBankAccountNumber = account.usBankAccountNumber,
            abaNumber = account.abaNumber,
            urlMore = moreDataUrl,
            moreData = moreDataUrl != null,
            moreDataUrl = moreDataUrl
        )
        loadBlockMovementsUC(viewModelScope, request) { result ->
            loading = false
            when (result) {
                is Result.Success<*> -> {
                    val page = result.data as AccountBlockMovements
                    // A URL is kept only when moreData is true; false or null ends paging even if
                    // the bank sent a URL.
                    moreDataUrl = page.urlMoreData.takeIf { page.moreData == true }
                    val all = page.blockMovements.orEmpty()
                    // With 20 movements shown and 35 returned, drop(20) posts the 15 new ones and
                    // shown becomes 35.
                    blockMovementsLiveData.value = all.drop(shown).map { Mappers.toVOB(it) }
                    shown = all.size
                }
                is Result.Failure -> {
                    // Event(false) ends the load-more indicator only on failure; the error then
                    // goes to the base class's handler.
                    loadingMoreLiveData.value = Event(false)
                    handleError(result.error)
                }
            }
        }
    }
}
