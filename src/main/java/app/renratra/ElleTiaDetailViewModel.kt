/*
 * Loads and presents the detail rows of one purchase item. Construction posts a LoadingState
 * carrying the item as header and starts the detail request. A successful result is mapped to
 * SpecialPurchaseDetailsVO rows, stored in listDetailsVO and posted in truncated form.
 * emitListState later reposts the stored rows in full. The DetailUiState flags tell the view
 * whether it is loading, has content and is truncated.
 */
package app.renratra

import analytics.CheckFlagUseCase
import analytics.IsEnabledUseCase
import analytics.SendEventUseCase
import analytics.SendScreenUseCase
import analytics.VoidUseCase
import analytics.tracking.AnalyticsMetric
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.action.BaseViewModel
import app.banking.model.Result
import app.card.screens.CardScreenMapper
import app.card.vo.ElleTiaListItemVO as DeferredPurchaseItem
import app.card.vo.SpecialPurchaseDetailsVO
import app.color.mapping.toDetailsVO
import app.date.LanguageManager
import app.errors.ErrorRetryPolicy
import app.session.AppConfig
import app.usecase.CardByIdUseCase

class ElleTiaDetailViewModel(
    elleTiaItem: DeferredPurchaseItem,
    errorHandler: ErrorRetryPolicy,
    isLoggedUC: IsEnabledUseCase,
    isSessionExpiredUC: CheckFlagUseCase,
    clearCacheSessionUC: VoidUseCase,
    registerActionEvent: SendEventUseCase,
    registerScreenEvent: SendScreenUseCase,
    localeWrapper: LanguageManager,
    configurationProvider: AppConfig,
    getSpecialPurchasesDetailUC: CardByIdUseCase) : BaseViewModel<BaseViewModel.UiError, BaseViewModel.UiEvent>(
    errorHandler, isLoggedUC, isSessionExpiredUC, clearCacheSessionUC, registerActionEvent, registerScreenEvent) {

    val localeWrapper: LanguageManager = localeWrapper
    val configurationProvider: AppConfig = configurationProvider
    private val detailUseCase: CardByIdUseCase = getSpecialPurchasesDetailUC

    private val stateLiveData = MutableLiveData<DetailUiState>()
    val stateObservable: LiveData<DetailUiState> get() = stateLiveData

    /**
     * Set only on a Success result in loadDetails.
     */
    private lateinit var listDetailsVO: List<SpecialPurchaseDetailsVO>

    init {
        loadDetails(elleTiaItem)
    }

    /**
     * Must follow a successful load; before that listDetailsVO is uninitialised and this throws.
     */
    fun emitListState(){
        stateLiveData.postValue(DetailUiState.ContentDetailState.FullDetailState(listDetailsVO))
    }

    fun sendTrackingEvent(metricTag: String) {
        val metric = CardScreenMapper.mapDeferredDetail(metricTag)
        metric?.let {
            registerScreenEvent(it.name, it.params, AnalyticsMetric.Environment.BUSINESS)
        }
    }

    /**
     * The request runs in viewModelScope, keyed by the item's specialPurchaseId. A Redirect goes
     * to handleError; any other non-success result posts nothing, so the view stays in
     * LoadingState.
     */
    fun loadDetails(elleTiaItem: DeferredPurchaseItem) {
        stateLiveData.postValue(DetailUiState.LoadingState(elleTiaItem))
        detailUseCase.invokeIn(viewModelScope, elleTiaItem.specialPurchaseId) { result ->
            when (result) {
                is Result.Success -> {
                    // Each detail is formatted with the current locale and app id. For example, 5
                    // rows post only rows 0 and 1, while 2 rows post both; either way the state is
                    // TruncatedDetailState, so isTruncated() returns true even when nothing was
                    // cut.
                    listDetailsVO = result.data.details.map {
                        it.toDetailsVO(localeWrapper.locale, configurationProvider.appId)
                    }
                    // Long lists are shown truncated to their first two details
                    stateLiveData.postValue(
                        DetailUiState.ContentDetailState.TruncatedDetailState(
                            if (listDetailsVO.size >= 3) listDetailsVO.subList(0, 2) else listDetailsVO
                        )
                    )
                }
                is Result.Redirect -> handleError(result.destination)
                else -> {}
            }
        }
    }

    /**
     * The three flags are fixed per subclass: loading only for LoadingState, content for both
     * ContentDetailState kinds, and truncated only for TruncatedDetailState.
     */
    sealed class DetailUiState(private val loading: Boolean,
                               private val withContent: Boolean,
                               private val truncated: Boolean) {

        data class LoadingState(val dataHeader: DeferredPurchaseItem) : DetailUiState(true, false, false)

        sealed class ContentDetailState(val dataList: List<SpecialPurchaseDetailsVO>,
                                        truncated: Boolean) : DetailUiState(false, true, truncated) {
            class FullDetailState(dataList: List<SpecialPurchaseDetailsVO>) : ContentDetailState(dataList, false)
            class TruncatedDetailState(dataList: List<SpecialPurchaseDetailsVO>) : ContentDetailState(dataList, true)
        }

        fun isLoading() = this.loading

        fun hasContent() = this.withContent

        fun isTruncated() = truncated
    }
}
