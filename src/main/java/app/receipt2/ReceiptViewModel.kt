/*
 * Drives the detail screen of one direct debit receipt on a given account. onScreenShown loads the
 * account's custom color and logs a screen event, and loadReceipt publishes the receipt detail
 * view object. onReceiptState turns a chosen FilterOption into an event on mutableContentEvents:
 * Idle, a GoToAction carrying a request from createReceiptItem, or opening the PDF. openReceiptPdf
 * and sharePdf share downloadPdf, which shows loading, passes the saved file URI to its callback
 * on success and posts a ShowErrorPdf effect on failure.
 */
package app.receipt2

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import account.format.ScreenRoutes
import analytics.CheckFlagUseCase
import analytics.IsEnabledUseCase
import analytics.SendEventUseCase
import analytics.SendScreenUseCase
import analytics.VoidUseCase
import analytics.tracking.AnalyticsMetric
import app.action.BaseViewModel
import app.banking.model.ReportRequest
import app.banking.model.Result
import app.banking.model.UrlAction
import app.date.LanguageManager
import app.directdebit2.FilterOption
import app.directdebit2.ReceiptDetailVO
import app.directdebit2.ReceiptModel
import app.directdebit2.ReceiptOperation
import app.directdebit2.ReceiptRequestActionVO
import app.directdebit3.DirectDebit
import app.directdebit3.Receipt
import app.errors.ErrorRetryPolicy
import app.offer.ThemeColor
import app.usecase8.FindByGroupUseCase
import receipt.mapper.ReceiptTransformers
import ui.errordialog.Event
import usecases.DownloadPdfAndSaveUC

class ReceiptViewModel(
    private val directDebit: DirectDebit,
    private val receipt: Receipt,
    private val accountNumber: String,
    private val downloadPdfAndSaveUC: DownloadPdfAndSaveUC,
    private val getAccountFromNumberUC: FindByGroupUseCase,
    private val localeWrapper: LanguageManager,
    errorHandler: ErrorRetryPolicy,
    isLoggedUC: IsEnabledUseCase,
    isSessionExpiredUC: CheckFlagUseCase,
    clearCacheSessionUC: VoidUseCase,
    registerActionEvent: SendEventUseCase,
    registerScreenEvent: SendScreenUseCase
) : BaseViewModel<ReceiptViewModel.ReceiptAction, BaseViewModel.UiEvent>(
    errorHandler,
    isLoggedUC,
    isSessionExpiredUC,
    clearCacheSessionUC,
    registerActionEvent,
    registerScreenEvent
) {

    /**
     * Mutable state is kept private and exposed as LiveData through the getters below.
     */
    private val receiptDetails = MutableLiveData<ReceiptDetailVO>()
    private val account = MutableLiveData<ThemeColor>()
    private val effects = MutableLiveData<Event<ReceiptEffect>>()

    /**
     * Actions posted to mutableContentEvents by onReceiptState, showIdle and the PDF methods.
     */
    sealed class ReceiptAction : BaseViewModel.UiError() {
        data class GoToAction(val receiptActionVO: ReceiptModel) : ReceiptAction()
        object Idle : ReceiptAction()
        data class OpenPdf(val pdfUri: String) : ReceiptAction()
        data class SharePdf(val pdfUri: String) : ReceiptAction()
    }

    sealed class ReceiptEffect {
        data class ShowErrorPdf(val message: String? = null) : ReceiptEffect()
    }

    fun loadAccount() {
        val result = getAccountFromNumberUC.execute(accountNumber)
        // Any non-Success result, or a missing account along the chain, sets null, so observers
        // see no custom color.
        account.value = if (result is Result.Success) result.data?.account?.customizedColor else null
    }

    fun createReceiptItem(receipt: Receipt, type: ReceiptOperation): ReceiptRequestActionVO {
        val accountNumber = accountNumber
        // The direct debit's company code is passed as the origin number; the account number is
        // the constructor value.
        val originNumber = directDebit.companyCode
        return ReceiptTransformers.toDirectDebitRequest(
            receipt,
            accountNumber,
            directDebit.directDebitId,
            originNumber,
            type
        )
    }

    fun downloadPdf(onSuccess: (pdfUri: String) -> Unit) {
        // Runs for both opening and sharing, so each download logs this screen event.
        registerScreenEvent("RecibosJustificante")
        setLoading(true)
        // The file is saved under the fixed name recibo.pdf and requested with the receipt number
        // as operation reference.
        downloadPdfAndSaveUC(
            viewModelScope,
            DownloadPdfAndSaveUC.DownloadPdfParams(
                "recibo.pdf",
                ReportRequest.DownloadPdfRequest(operationReference = receipt.num)
            )
        ) { result ->
            when (result) {
                is Result.Success -> onSuccess(result.data)
                is Result.Failure -> {
                    handleError(result.error)
                    // The error dialog message is the URL when the error is a UrlAction, otherwise
                    // null.
                    effects.value = Event(ReceiptEffect.ShowErrorPdf((result.error as? UrlAction)?.url))
                }
            }
            // Reached after either branch, so loading is always cleared once a result arrives.
            setLoading(false)
        }
    }

    fun getAccount(): LiveData<ThemeColor> = account

    fun getReceiptDetails(): LiveData<ReceiptDetailVO> = receiptDetails

    fun getEffects(): LiveData<Event<ReceiptEffect>> = effects

    /**
     * Each filter option picks one action: OrderOption goes idle, Status and Search give a
     * summary, Date a detailed model, DateRange a simple model, and CategoryOption opens the PDF.
     */
    fun onReceiptState(receiptState: FilterOption) {
        when (receiptState) {
            is FilterOption.OrderOption -> showIdle()
            is FilterOption.StatusOption, is FilterOption.SearchOption -> {
                mutableContentEvents.value = Event(
                    ReceiptAction.GoToAction(
                        ReceiptModel.ReceiptSummary(
                            createReceiptItem(
                                receipt,
                                ReceiptOperation.TalreLorOperation
                            )
                        )
                    )
                )
            }
            is FilterOption.DateOption -> {
                mutableContentEvents.value = Event(
                    ReceiptAction.GoToAction(
                        ReceiptModel.ReceiptDetailed(
                            createReceiptItem(
                                receipt,
                                ReceiptOperation.RejectReceiptOperation
                            )
                        )
                    )
                )
            }
            is FilterOption.DateRangeOption -> {
                mutableContentEvents.value = Event(
                    ReceiptAction.GoToAction(
                        ReceiptModel.ReceiptSimple(
                            createReceiptItem(
                                receipt,
                                ReceiptOperation.ReturnReceiptOperation
                            )
                        )
                    )
                )
            }
            is FilterOption.CategoryOption -> openReceiptPdf()
        }
    }

    fun showIdle() {
        // Posts Idle as the content event, replacing the previous action.
        mutableContentEvents.value = Event(ReceiptAction.Idle)
    }

    fun openReceiptPdf() {
        // Only a successful download posts OpenPdf; failures surface through effects instead.
        downloadPdf { mutableContentEvents.value = Event(ReceiptAction.OpenPdf(it)) }
    }

    fun loadReceipt(context: Context) {
        if (receipt != null && directDebit != null) {
            // Builds from the injected receipt and direct debit; the context and localeWrapper are
            // passed through to the transformer.
            receiptDetails.value = ReceiptTransformers.toReceiptDetailVO(
                directDebit,
                context,
                localeWrapper,
                receipt,
                accountNumber
            )
        }
    }

    fun sharePdf() {
        // Same flow as openReceiptPdf, but posts SharePdf with the saved file URI.
        downloadPdf { mutableContentEvents.value = Event(ReceiptAction.SharePdf(it)) }
    }

    fun onScreenShown() {
        loadAccount()
        // Route for the domiciliation receipt detail screen; its name and params go to analytics
        // tagged with the BUSINESS environment.
        val sp = ScreenRoutes.INSTANCE.domiciliationScreen("detalle_recibo_domiciliado")
        registerScreenEvent(sp.name, sp.params, AnalyticsMetric.Environment.BUSINESS)
    }
}
