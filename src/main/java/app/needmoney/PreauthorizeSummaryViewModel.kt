/*
 * Drives the summary step of a preauthorized loan, from showing a fixed product to contracting it.
 * The product given at construction is posted once to summaryLive, and later steps read it from
 * there or from the constructor field. Checking insurance opens the product's attached document
 * when there is one, and accepting that document marks insurance checked and sends the document
 * acceptance request. onPreauthorizeClick contracts the product: success emits GoToSuccess plus
 * screen metrics, and failure goes to the error handler.
 */
package app.needmoney

import analytics.tracking.AnalyticsMetric
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import apidocument.ApiDocumentUseCase
import app.accounts.summary.CommissionDetailVO
import app.accounts.summary.Product
import app.action.BaseViewModel
import app.banking.model.Result
import app.documents2.AuthorizationType
import app.documents2.Document
import app.domain.usecase2.ContractPreauthorizeUC
import app.loading.CodeRange
import app.loan.LoanTracking
import app.loan.category
import app.offer.Amount
import app.summary.SummaryMapper
import ui.errordialog.Event

class PreauthorizeSummaryViewModel(
    private val summaryPreauthorizeVO: Product,
    private val contractPreauthorizeUC: ContractPreauthorizeUC,
    private val documentRequiredAcceptUC: ApiDocumentUseCase,
    errorHandler: app.errors.ErrorRetryPolicy,
    isLoggedUC: analytics.IsEnabledUseCase,
    isSessionExpiredUC: analytics.CheckFlagUseCase,
    clearCacheSessionUC: analytics.VoidUseCase,
    registerActionEvent: analytics.SendEventUseCase,
    registerScreenEvent: analytics.SendScreenUseCase,
    private val localeWrapper: app.date.LanguageManager
) : BaseViewModel<PreauthorizeSummaryViewModel.PreauthorizeSummaryEvent, BaseViewModel.UiEvent>(
    errorHandler, isLoggedUC, isSessionExpiredUC, clearCacheSessionUC, registerActionEvent, registerScreenEvent
) {
    /**
     * Navigation events emitted through mutableContentEvents: commission detail, success with the
     * contracted amounts, and opening a PDF by title and URL.
     */
    sealed class PreauthorizeSummaryEvent : BaseViewModel.UiError() {
        data class GoToCommissionDetail(val commission: CommissionDetailVO) : app.needmoney.PreauthorizeSummaryViewModel.PreauthorizeSummaryEvent()
        data class GoToSuccess(val amount: Amount, val insuranceLife: Amount?) : app.needmoney.PreauthorizeSummaryViewModel.PreauthorizeSummaryEvent()
        data class OpenPdf(val title: String, val url: String) : app.needmoney.PreauthorizeSummaryViewModel.PreauthorizeSummaryEvent()
    }

    private val summaryLive: MutableLiveData<Product> = MutableLiveData()
    private val insuranceChecked: MutableLiveData<Boolean> = MutableLiveData()
    private val documentAccepted: MutableLiveData<Boolean> = MutableLiveData()

    fun getInsuranceChecked(): LiveData<Boolean> = insuranceChecked

    fun getLocaleWrapper(): app.date.LanguageManager = localeWrapper

    fun getDocumentAccepted(): LiveData<Boolean> = documentAccepted

    fun getSummary(): LiveData<Product> = summaryLive

    init {
        // postValue hands the product over asynchronously, so summaryLive.value stays null until
        // the main thread processes it, and the methods that read it do nothing in that window.
        setLoading(false, CodeRange(2))
        summaryLive.postValue(summaryPreauthorizeVO)
    }

    /**
     * Insurance is marked checked before the request is sent, and no result callback is passed, so
     * the checked state is set whatever the request outcome.
     */
    private fun submitPreauthorize(document: Document) {
        insuranceChecked.postValue(true)
        summaryLive.value?.let { summary ->
            documentRequiredAcceptUC.invokeIn(
                viewModelScope,
                ApiDocumentUseCase.ApiDocumentInput(
                    summary.productId,
                    document,
                    AuthorizationType.PREAUTHORIZE
                )
            )
        }
    }

    private fun preauthorizeContract() {
        // Passes the product's maxTerm to the loading range along with code 4.
        this.setLoading(true, CodeRange(4, summaryPreauthorizeVO.maxTerm))
        contractPreauthorizeUC.invokeIn(
            viewModelScope,
            SummaryMapper.toDetailModel(summaryPreauthorizeVO)
        ) {
            when (it) {
                is Result.Success<*> -> {
                    // setValue must run on the main thread and delivers at once; insuranceLife is
                    // filled only when the product is a LifeInsuranceProduct, otherwise it is
                    // null.
                    mutableContentEvents.setValue(
                        Event(
                            PreauthorizeSummaryEvent.GoToSuccess(
                                amount = summaryPreauthorizeVO.amount,
                                insuranceLife = (summaryPreauthorizeVO as? Product.InsuranceProduct.LifeInsuranceProduct)?.insuranceLife?.amount
                            )
                        )
                    )
                    // Records a named success screen event and then the LOAN_SUCCESS metric, so
                    // each success registers two screen events.
                    registerScreenEvent("PreautorizadoCuentaFinOK")
                    val metric = LoanTracking.metricFor(LoanTracking.LoanScreens.LOAN_SUCCESS)
                    registerScreenEvent(metric.name, metric.category, AnalyticsMetric.Environment.BUSINESS)
                }
                is Result.Failure -> {
                    // The failure screen event is recorded after the error handler has run.
                    this.handleError(it.error)
                    registerScreenEvent("PreautorizadoCuentaFinKO")
                }
            }
            this.setLoading(false)
        }
    }

    /**
     * Accepting submits only when the current summary has an attachment; with no summary value or
     * no attachment, only the action event is sent. Declining uses setValue, so this must be
     * called on the main thread.
     */
    fun onDocumentAccepted(accept: Boolean) {
        if (accept) {
            registerActionEvent("PreautorizadoDocObligatorioAcepto")
            summaryLive.value?.let {
                if (it.documentAttachment != null) submitPreauthorize(it.documentAttachment)
            }
        } else {
            registerActionEvent("PreautorizadoDocObligatorioNoAcepto")
            documentAccepted.value = false
        }
    }

    /**
     * Checking with an attachment emits OpenPdf and leaves insuranceChecked unchanged, so it
     * becomes true only through onDocumentAccepted(true). Checking without an attachment sets it
     * at once, unchecking always posts false, and a check before summaryLive has a value does
     * nothing.
     */
    fun onInsuranceChecked(checked: Boolean) {
        if (checked) {
            summaryLive.value?.let { summary ->
                summary.documentAttachment?.let {
                    mutableContentEvents.postValue(Event(PreauthorizeSummaryEvent.OpenPdf(it.title, it.url)))
                } ?: run {
                    insuranceChecked.postValue(checked)
                }
            }
        } else {
            insuranceChecked.postValue(checked)
        }
    }

    /**
     * Contracts the constructor product, not the summaryLive value.
     */
    fun onPreauthorizeClick() {
        this.preauthorizeContract()
    }

    fun openCommissionDetail() {
        // Sends the product's commissionRate synchronously via setValue, which requires the main
        // thread.
        mutableContentEvents.setValue(Event(PreauthorizeSummaryEvent.GoToCommissionDetail(summaryPreauthorizeVO.commissionRate)))
    }

    /**
     * Sends the LOAN_SUMMARY loan screen metric under the business environment.
     */
    fun trackLoanSummary() {
        val metric = LoanTracking.metricFor(LoanTracking.LoanScreens.LOAN_SUMMARY)
        registerScreenEvent(metric.name, metric.category, AnalyticsMetric.Environment.BUSINESS)
    }
}
