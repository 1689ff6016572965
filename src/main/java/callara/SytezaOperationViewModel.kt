package callara

import analytics.CheckFlagUseCase
import analytics.IsEnabledUseCase
import analytics.SendEventUseCase
import analytics.SendScreenUseCase
import analytics.VoidUseCase
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.accounts.Account
import app.account2.AccountCardStyle
import app.action.BaseViewModel
import app.banking.model.Result
import app.talnorio.SytezaOperationDetail
import app.talnorio.SytezaRequestDetailVo
import app.talnorio.RequestStatus
import app.talnorio.RequestStatus.CANCELLED
import app.talnorio.RequestStatus.PENDING
import app.talnorio.SuccessSytezaPaidVo
import app.callara.SytezaUseCase
import app.callara.SytezaViewModelBase
import app.callara.SytezaDownloadSaveDocument as DownloadDocumentUseCase
import app.callara.PaySytezaOperation as PaySytezaUseCase
import app.callara.RejectSytezaOperation as RejectSytezaUseCase
import app.date.FileUtils
import app.date.LanguageManager
import app.errors.ErrorRetryPolicy
import syteza.mapping.SytezaMappers
import callara.SytezaOperationViewModel.SytezaUiEvent.SytezaPaidSuccess
import callara.SytezaOperationViewModel.SytezaUiEvent.Close
import callara.SytezaOperationViewModel.SytezaUiEvent.NewSyteza
import callara.SytezaOperationViewModel.SytezaUiEvent.OpenFile
import callara.SytezaOperationViewModel.SytezaUiEvent.RejectSytezaDialog
import intents.IntentFactory
import java.util.Locale
import ui.errordialog.Event

class SytezaOperationViewModel(
    private val intentProvider: IntentFactory,
    private val getSytezaAccountUC: SytezaViewModelBase,
    private val localeWrapper: LanguageManager,
    private val getOperationDetailUC: SytezaUseCase,
    private val payOperationUC: PaySytezaUseCase,
    private val rejectOperationUC: RejectSytezaUseCase,
    private val downloadDocumentUC: DownloadDocumentUseCase,
    errorHandler: ErrorRetryPolicy,
    isLoggedUC: IsEnabledUseCase,
    isSessionExpiredUC: CheckFlagUseCase,
    clearCacheSessionUC: VoidUseCase,
    registerActionEvent: SendEventUseCase,
    registerScreenEvent: SendScreenUseCase
) :
    BaseViewModel<BaseViewModel.UiError, BaseViewModel.UiEvent>(
        errorHandler,
        isLoggedUC,
        isSessionExpiredUC,
        clearCacheSessionUC,
        registerActionEvent,
        registerScreenEvent
    ) {
    private var operationDetail: SytezaRequestDetailVo? = null
    private val detailLiveData = MutableLiveData<SytezaRequestDetailVo>()
    private val attachedFileLiveData = MutableLiveData<SytezaAttachedFile>()
    private lateinit var sytezaId: String
    private lateinit var operationType: RequestStatus
    fun unsupportedAction() {
        TODO()
    }

    fun onPaymentOk() {
        registerScreenEvent("SytezaBuzonSolicitudPagarOk")
    }

    fun trackOperationResult() {
        // Every status other than CANCELLED is tracked as a request screen.
        val event = if (operationType == CANCELLED) {
            "SytezaBuzonCancelada"
        } else {
            "SytezaBuzonSolicitud"
        }
        registerScreenEvent(event)
    }

    fun executePayment() {
        setLoading(true)
        payOperationUC.invokeIn(viewModelScope, PaySytezaUseCase.PayParams(sytezaId)) { result ->
            if (result is Result.Success) {
                // Loading is left to showPaidSuccess, which clears it once the account lookup
                // returns; with no IBAN to look up it is cleared here.
                if (operationDetail?.iban != null) showPaidSuccess() else setLoading(false)
            } else if (result is Result.Redirect) {
                handleError(result.destination)
                setLoading(false)
            }
        }
    }

    private fun showPaidSuccess() {
        operationDetail?.let { operation ->
            operation.iban?.let {
                // The paying account is looked up by the IBAN of the loaded detail, so this needs
                // loadOperationDetail to have finished with a non-null IBAN.
                getSytezaAccountUC.invokeIn(viewModelScope, it) { result ->
                    if (result is Result.Success) {
                        // The success screen receives the amount in cents with a fixed EUR
                        // currency, and it takes the name, phone and concept from the loaded
                        // detail.
                        mutableContentEvents.value =
                                Event(
                                    SytezaPaidSuccess(
                                        getIntentProvider(),
                                        SuccessSytezaPaidVo(
                                            Account(
                                                balance = result.data.accountName,
                                                availableBalance = result.data.available,
                                                cardStyle = AccountCardStyle.Default,
                                                hideBalance = true
                                            ),
                                            Account(
                                                balance = if (operationDetail?.phone.isNullOrEmpty()) operationDetail?.name else operationDetail?.phone,
                                                availableBalance = if (!operationDetail?.phone.isNullOrEmpty()) {
                                                    operationDetail?.name
                                                } else {
                                                    ""
                                                },
                                                cardStyle = AccountCardStyle.Plain,
                                                hideBalance = false
                                            ),
                                            operationDetail?.centsAmount,
                                            "EUR",
                                            "€",
                                            operationDetail?.concept
                                        )
                                    )
                                )
                    } else if (result is Result.Redirect) {
                        handleError(result.destination)
                    }

                    setLoading(false)
                }
            }
        }
    }

    fun rejectRequest(text: String?) {
        // Blank or whitespace-only text is sent as no reason at all, and any other text is
        // trimmed.
        val reason = if (!text.isNullOrBlank()) text.trim() else null
        executeReject(reason)
        // Tracked on every call, whatever the reject result turns out to be.
        registerActionEvent("SytezaBuzonSolicitudRechazar")
    }

    fun executeReject(reason: String?) {
        // Nothing is sent while the detail or its status is missing. The status is mapped to the
        // name the reject call expects.
        operationDetail?.status?.let {
            setLoading(true)

            rejectOperationUC.invokeIn(
                viewModelScope,
                RejectSytezaUseCase.RejectParams(
                    sytezaId = sytezaId,
                    status = SytezaMappers.toStatusName(it),
                    reference = reason?.trim()
                )
            ) { result ->
                if (result is Result.Success) {
                    // A successful reject closes the screen. A redirect is handed to handleError
                    // instead.
                    mutableContentEvents.value = Event(Close)
                } else if (result is Result.Redirect) {
                    this.handleError(result.destination)
                }
                setLoading(false)
            }
        }
    }

    fun loadOperationDetail() {
        setLoading(true)
        getOperationDetailUC.invokeIn(viewModelScope, SytezaUseCase.Params(sytezaId)) { result ->
            setLoading(false)
            if (result is Result.Success) {
                // For pending requests the counterpart is the beneficiary, otherwise the payer
                val responseSyteza = result.data.run {
                    SytezaRequestDetailVo(
                        if (operationType == PENDING) beneficiary.name else payer.name,
                        operationType,
                        localeWrapper.locale,
                        operation.centsAmount,
                        if (operationType == PENDING) beneficiary.phone else payer.phone,
                        operation.concept,
                        if (operationType == PENDING) beneficiary.iban else payer.iban,
                        if (operationType == PENDING) operation.reference else operation.date,
                        operation.status,
                        (if (operationType == PENDING) beneficiary else payer).photoId ?: "",
                        operation.name,
                        operation.id
                    )
                }
                operationDetail = responseSyteza
                operationDetail?.let { operation ->
                    detailLiveData.value = operation
                    // Only PENDING requests fetch an attached document. Other statuses just show
                    // the detail.
                    when (operation.type) {
                        PENDING -> downloadDocument(result.data)
                        CANCELLED -> {}
                        else -> {}
                    }
                }
            } else if (result is Result.Redirect) {
                handleError(result.destination)
            }
        }
    }

    private fun downloadDocument(data: SytezaOperationDetail) {
        setLoading(true)
        downloadDocumentUC.invokeIn(viewModelScope, DownloadDocumentUseCase.DownloadParams(
            id = data.operation.id,
            status = SytezaMappers.toStatusName(data.operation.status)
        )) { result ->
            when (result) {
                is Result.Success -> {
                    // An attachment is published only when the uri, the extension and a known MIME
                    // type are all present. Otherwise the previous value is kept.
                    result.data.uri?.let { uri ->
                        val extension = result.data.extension
                        if (extension != null) {
                            FileUtils.getMimeType(extension)?.let { mime ->
                                attachedFileLiveData.value = SytezaAttachedFile(
                                    uri,
                                    mime,
                                    FileUtils.isImageExtension(extension)
                                )
                            }
                        }
                    }
                }
                is Result.Redirect -> handleError(result.destination)
                else -> {}
            }

            setLoading(false)
        }
    }

    fun init(operationId: String?, type: RequestStatus) {
        // A null operationId leaves sytezaId unset, and sytezaId and operationType are lateinit, so
        // init must run with a non-null id before any load, pay or reject call reads them, or that
        // read throws.
        operationId?.let { sytezaId = it }
        operationType = type
    }

    fun getIntentProvider(): IntentFactory = intentProvider
    fun getDetailLiveData(): LiveData<SytezaRequestDetailVo> = detailLiveData
    fun getAttachedFileLiveData(): LiveData<SytezaAttachedFile> = attachedFileLiveData
    fun getLocaleWrapper(): LanguageManager = localeWrapper

    fun openFile(file: SytezaAttachedFile) {
        mutableContentEvents.value = Event(OpenFile(file))
    }

    fun openAttachedFile() {
        // Does nothing until downloadDocument has published an attachment.
        attachedFileLiveData.value?.let {
            openFile(it)
        }
    }

    fun cancelNewSyteza() {
        mutableContentEvents.value =
            Event(
                NewSyteza(
                    getIntentProvider(),
                    detailLiveData.value,
                    localeWrapper.locale
                )
            )
        registerActionEvent("SytezaBuzonCanceladaNuevaSolicitud")
    }

    fun postponeRequest() {
        mutableContentEvents.value = Event(Close)
        registerActionEvent("SytezaBuzonSolicitudOtroMomento")
    }

    fun cancelByAgreement() {
        mutableContentEvents.value = Event(Close)
        registerActionEvent("SytezaBuzonCanceladaDeAcuerdo")
    }

    fun payRequest() {
        executePayment()
        registerActionEvent("SytezaBuzonSolicitudPagar")
    }

    fun showRejectDialog() {
        val amount = operationDetail?.centsAmount
        // With no loaded detail, or a null amount, no dialog event is emitted.
        val currencyLocale = operationDetail?.currencyLocale ?: return

        if (amount != null) {
            mutableContentEvents.value =
                    Event(RejectSytezaDialog(amount, currencyLocale))
        }
    }

    data class SytezaAttachedFile(val uri: String, val mimeType: String, val isImage: Boolean)

    sealed class SytezaUiEvent : BaseViewModel.UiError() {
        data class NewSyteza(
            val sytezaIntentProvider: IntentFactory,
            val sytezaRequestDetailVo: SytezaRequestDetailVo?,
            val locale: Locale
        ) : SytezaUiEvent()

        data class SytezaPaidSuccess(
            val sytezaIntentProvider: IntentFactory,
            val successSytezaPaidVo: SuccessSytezaPaidVo
        ) : SytezaUiEvent()

        object Close : SytezaUiEvent()

        data class OpenFile(val file: SytezaAttachedFile) : SytezaUiEvent()

        data class RejectSytezaDialog(
            val amount: Long,
            val currencyLocale: Locale
        ) : SytezaUiEvent()
    }
}
