/*
 * Loads the detail of a preauthorized account offer and turns it into screen events. The account
 * is read from a cache once at construction. loadDetail sends it to the detail use case and stores
 * the response, and publishDetail combines both into PreauthorizeDetailArgs posted as a content
 * event. When the response reports insurance, the insurance data goes out first, as LiveData and
 * as an InsuranceInfo event, and the detail args are posted only once onOfferInsuranceChanged is
 * called.
 */
package app.needmoney

import app.preauthorize.PreauthorizeAccount
import account.usecase.GetAccountUseCase
import analytics.tracking.AnalyticsMetric
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.accounts.summary.PreauthorizeDetailArgs
import app.action.BaseViewModel
import app.banking.model.Result
import app.domain.usecase2.FetchSummaryUseCase
import app.loading.CodeRange
import app.loan.LoanTracking
import app.loan.category
import app.offer.Amount
import app.preauthorize.InsuranceData
import app.preauthorize.PreauthorizeAccountDetailResponse
import app.preauthorize.mapping.PreauthorizeMapper
import ui.errordialog.Event
import usecases.UseCase

/**
 * Only the two use cases are kept as fields; the remaining constructor arguments go straight to
 * BaseViewModel.
 */
class PreauthorizeDetailViewModel(
    private val getPreauthorizeAccountFromCacheUC: GetAccountUseCase,
    private val detailPreauthorizeUC: FetchSummaryUseCase,
    errorHandler: app.errors.ErrorRetryPolicy,
    isLoggedUC: analytics.IsEnabledUseCase,
    isSessionExpiredUC: analytics.CheckFlagUseCase,
    clearCacheSessionUC: analytics.VoidUseCase,
    registerActionEvent: analytics.SendEventUseCase,
    registerScreenEvent: analytics.SendScreenUseCase
) : BaseViewModel<PreauthorizeDetailViewModel.PreauthorizeDetailEvent, BaseViewModel.UiEvent>(
    errorHandler, isLoggedUC, isSessionExpiredUC, clearCacheSessionUC, registerActionEvent, registerScreenEvent
) {
    sealed class PreauthorizeDetailEvent : BaseViewModel.UiError() {
        data class DetailPreauthorize(val args: PreauthorizeDetailArgs) : PreauthorizeDetailEvent()
        data class InsuranceInfo(val insuranceData: InsuranceData?) : PreauthorizeDetailEvent()
    }

    /**
     * Starts as an empty default and is replaced in init only when the cache returns a non-null
     * account; loadDetail sends this value and publishDetail reads it.
     */
    private var preauthorizeAccount: PreauthorizeAccount = PreauthorizeAccount()
    /**
     * Set only by a successful loadDetail, so publishDetail and onOfferInsuranceChanged throw
     * UninitializedPropertyAccessException if called before that.
     */
    private lateinit var detailResponse: PreauthorizeAccountDetailResponse
    private val insuranceDataLive: MutableLiveData<InsuranceData> = MutableLiveData()

    fun getInsuranceData(): LiveData<InsuranceData> = insuranceDataLive

    init {
        getPreauthorizeAccountFromCacheUC.execute(UseCase.UseCaseEmpty())?.let { this.preauthorizeAccount = it }
    }

    /**
     * Compares amounts in cents with null treated as 0. An account of 5000 with a max of 3000
     * gives the 3000 maximum, 2000 against 3000 gives 2000, and equal values give the maximum. The
     * quota and product id come from the cached account, where a missing id becomes an empty
     * string, and a missing haveInsurance becomes false.
     */
    fun publishDetail(offerInsuranceChecked: Boolean = false) {
        // Offer the account amount only while it stays below the maximum of the detail response
        val amount: Amount? = if ((preauthorizeAccount.amount?.cents ?: 0) < (detailResponse.amountMax
                ?.cents ?: 0)
        ) preauthorizeAccount.amount
        else detailResponse.amountMax
        mutableContentEvents.postValue(
            Event(
                PreauthorizeDetailEvent.DetailPreauthorize(
                    PreauthorizeDetailArgs(
                        amountMin = detailResponse.amountMin,
                        amountMax = amount,
                        availableQuota = preauthorizeAccount.maxQuota,
                        numMonthMin = detailResponse.numMonthMin,
                        numMonthMax = detailResponse.numMonthMax,
                        haveInsurance = detailResponse.haveInsurance ?: false,
                        offerInsuranceEnable = offerInsuranceChecked,
                        interestRate = detailResponse.interestType,
                        avalilableAccount = detailResponse.mobile,
                        paymentAccount = detailResponse.url,
                        loanAccountId = preauthorizeAccount.idProduct ?: ""
                    )
                )
            )
        )
    }

    fun loadDetail() {
        // Loading is turned on before the request and turned off after the callback handles either
        // result.
        setLoading(true, CodeRange(4))
        detailPreauthorizeUC.invokeIn(
            viewModelScope,
            PreauthorizeMapper.toDetailEntity(preauthorizeAccount)
        ) {
            when (it) {
                is Result.Success<*> -> {
                    // The cast assumes the success payload is this response type; any other
                    // payload throws here.
                    detailResponse = it.data as PreauthorizeAccountDetailResponse
                    // Only an explicit true takes the insurance path; false or null publishes the
                    // detail at once with the insurance offer unchecked.
                    if (detailResponse.haveInsurance == true) {
                        insuranceDataLive.postValue(detailResponse.insuranceData)
                        mutableContentEvents.postValue(
                            Event(PreauthorizeDetailEvent.InsuranceInfo(detailResponse.insuranceData))
                        )
                    } else publishDetail()
                }
                is Result.Failure -> this.handleError(it.error)
            }
            this.setLoading(false)
        }
    }

    /**
     * Republishes the whole detail with the new flag, so each toggle emits a fresh
     * DetailPreauthorize event.
     */
    fun onOfferInsuranceChanged(offerInsuranceChecked: Boolean) {
        publishDetail(offerInsuranceChecked)
    }

    /**
     * Sends the INIT_INFO loan screen metric under the business environment.
     */
    fun trackInitInfo() {
        val metric = LoanTracking.metricFor(LoanTracking.LoanScreens.INIT_INFO)
        registerScreenEvent(metric.name, metric.category, AnalyticsMetric.Environment.BUSINESS)
    }

    /**
     * Same as trackInitInfo but with the INFO_INSURANCE screen metric.
     */
    fun trackInsuranceInfo() {
        val metric = LoanTracking.metricFor(LoanTracking.LoanScreens.INFO_INSURANCE)
        registerScreenEvent(metric.name, metric.category, AnalyticsMetric.Environment.BUSINESS)
    }
}
