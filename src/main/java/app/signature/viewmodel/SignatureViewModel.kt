/*
 * Drives a signature screen: on creation it loads the signature by signatureId and publishes a
 * loading state, then the mapped detail, through state. When the user accepts, an attached
 * required document is first opened as a PDF event, and accepting that document sends a sign
 * request for it. finishSignature then submits the application and emits a one-shot success event,
 * or hands a redirect to the base error handling. One-shot navigation events go through the base
 * class's mutableContentEvents, while loading and decline are separate flags. The document accept
 * paths read the detail back from state, so before Data arrives they skip their work.
 */
package app.signature.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.action.BaseViewModel
import app.api.usecase.ApiDetailUseCase
import app.api.usecase.ApiLookupUseCase
import apidocument.ApiDocumentUseCase
import app.banking.model.Result
import app.documents2.AuthorizationType
import app.documents2.Document
import app.errors.ErrorRetryPolicy
import app.statusmapping.ProcessMapper
import app.success.OperationVO
import app.contracts2.SignApplicationResponse
import app.contracts2.SignatureSubmission
import app.vo.detail.DetailSignatureVO
import analytics.CheckFlagUseCase
import analytics.IsEnabledUseCase
import analytics.SendEventUseCase
import analytics.SendScreenUseCase
import analytics.VoidUseCase
import analytics.tracking.AnalyticsMetric
import app.tracking.mapping.TrackingEventFactory

/**
 * signatureId keys every use-case call; category is used only as the product type on tracked
 * screen events.
 */
class SignatureViewModel(
    private var signatureId: String,
    private var category: String,
    private val syriRexConsultSignatureUC: ApiDetailUseCase,
    private val syriRexSignApplicationUC: ApiLookupUseCase,
    private val documentRequiredAcceptUC: ApiDocumentUseCase,
    errorHandler: ErrorRetryPolicy,
    isLoggedUC: IsEnabledUseCase,
    isSessionExpiredUC: CheckFlagUseCase,
    clearCacheSessionUC: VoidUseCase,
    registerActionEvent: SendEventUseCase,
    registerScreenEvent: SendScreenUseCase,
) : BaseViewModel<SignatureViewModel.Event, BaseViewModel.UiState>(
    errorHandler,
    isLoggedUC,
    isSessionExpiredUC,
    clearCacheSessionUC,
    registerActionEvent,
    registerScreenEvent,
) {
    /**
     * Alias of the base class's event stream; finishSignature sets it with value, which needs the
     * main thread, while the other paths use postValue, which any thread may call.
     */
    private val resultLiveData get() = this.mutableContentEvents
    private val stateLiveData = MutableLiveData<ViewState>()
    private val loadingLiveData = MutableLiveData<Boolean>()
    private val declineLiveData = MutableLiveData<Boolean>()

    val loading: LiveData<Boolean> get() = loadingLiveData
    val decline: LiveData<Boolean> get() = declineLiveData
    val state: LiveData<ViewState> get() = this.stateLiveData


    /**
     * LoadingState is posted before each consult; Data carries the mapped detail that the accept
     * handlers read back from state.
     */
    sealed class ViewState {
        object LoadingState : ViewState()
        data class Data(val detailSignatureVO: DetailSignatureVO) : ViewState()
    }

    /**
     * Each event is wrapped in ui.errordialog.Event before being posted.
     */
    sealed class Event : BaseViewModel.UiError() {
        data class OpenURL(val url: String) : Event()
        data class GoToSuccess(val summarySuccess: OperationVO) : Event()
        data class OpenPdf(val title: String, val url: String) : Event()
    }

    /**
     * Loading starts as soon as the view model is built, so signatureId must already be set at
     * construction.
     */
    init {
        consultSignature()
    }

    fun consultSignature() {
        this.stateLiveData.postValue(ViewState.LoadingState)
        with(syriRexConsultSignatureUC) {
            invokeIn(
                viewModelScope,
                params = ApiDetailUseCase.ApiDetailParams(signatureId),
            ) {
                // On Success the payload is cast with as, so any type other than
                // SignatureSubmission throws ClassCastException.
                when (it) {
                    is Result.Success<*> -> {
                        stateLiveData.postValue(
                            ViewState.Data(ProcessMapper.toDisplayModel(it.data as SignatureSubmission)),
                        )
                    }

                    is Result.Redirect -> {
                        this@SignatureViewModel.handleError(it.destination)
                    }
                }
            }
        }
    }

    /**
     * Turns loading on and asks the document use case to sign this document under the current
     * signatureId; no callback is passed, so the result is not handled here.
     */
    fun signDocument(document: Document) {
        trackScreen("documento_obligatorio")
        loadingLiveData.postValue(true)
        with(documentRequiredAcceptUC) {
            invokeIn(
                viewModelScope,
                params = ApiDocumentUseCase.ApiDocumentInput(
                    signatureId,
                    document,
                    AuthorizationType.SIGN
                ),
            )
        }
    }

    /**
     * title and subtitle are the caller's texts, combined in createActionDialog with the
     * response's title, description and notice to build the success summary.
     */
    fun finishSignature(title: String, subtitle: String) {
        setLoading(true)
        with(syriRexSignApplicationUC) {
            invokeIn(
                viewModelScope,
                params = ApiLookupUseCase.ApiLookupParams(signatureId),
            ) {
                when (it) {
                    is Result.Success<*> -> {
                        val response = it.data as SignApplicationResponse
                        registerScreenEvent("FirmaDiferidaFinOK")
                        resultLiveData.value = ui.errordialog.Event(
                            Event.GoToSuccess(
                                ProcessMapper.createActionDialog(
                                    response.title,
                                    response.description,
                                    response.notice,
                                    title,
                                    subtitle,
                                ),
                            ),
                        )
                    }

                    is Result.Redirect -> {
                        registerScreenEvent("FirmaDiferidaFinKO")
                        this@SignatureViewModel.handleError(it.destination)
                    }
                }
                // Runs after either branch, so the loading flag set at the start is cleared on
                // both success and redirect.
                setLoading(false)
            }
        }
        // Runs right after the call is launched rather than inside its callback, so it fires
        // whatever the outcome.
        trackScreen("contrato_firmado")
    }

    /**
     * On accept, opens the loaded detail's required document as a PDF, or only posts loading true
     * when there is none; on decline posts loading false.
     */
    fun onSignatureDocumentAnswered(accept: Boolean) {
        if (accept) {
            (stateLiveData.value as? ViewState.Data)?.let { state ->
                state.detailSignatureVO.documentRequired?.let {
                    mutableContentEvents.postValue(ui.errordialog.Event(Event.OpenPdf(it.title, it.url)))
                } ?: kotlin.run {
                    loadingLiveData.postValue(accept)
                }
            }
        } else {
            loadingLiveData.postValue(accept)
        }
    }

    /**
     * Accepting signs the loaded required document, if any; declining sets decline to false
     * directly with value rather than posting it.
     */
    fun onRequiredDocumentAnswered(accept: Boolean) {
        if (accept) {
            registerActionEvent("FirmaDiferidaDocObligatorioAcepto")
            (stateLiveData.value as? ViewState.Data)?.let { state ->
                state.detailSignatureVO.documentRequired?.let {
                    signDocument(it)
                }
            }
        } else {
            registerActionEvent("FirmaDiferidaDocObligatorioNoAcepto")
            declineLiveData.value = false
        }
    }

    fun openUrl(url: String) {
        mutableContentEvents.postValue(ui.errordialog.Event(Event.OpenURL(url)))
    }

    /**
     * Builds an event from the screen name and category; when the factory returns null nothing is
     * sent, otherwise it is sent under the BUSINESS environment.
     */
    fun trackScreen(scr: String) {
        TrackingEventFactory
            .createEvent(
                scr = scr,
                productType = this@SignatureViewModel.category,
            )?.let { event ->
                registerScreenEvent(
                    event.name,
                    event.params,
                    AnalyticsMetric.Environment.BUSINESS,
                )
            }
    }
}
